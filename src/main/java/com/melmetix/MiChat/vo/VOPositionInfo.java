/*
 * Holds a user's map position with a place name and converts it to and from the PositionInfo
 * protobuf message. The outbound message carries only coordinates, user id and place name, so
 * placeTitle and updateTime do not survive a round trip through getPB.
 */
package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.protobuf.MiChatPosition;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOPositionInfo extends VOBase {
    public double longitudePos = 0;
    public double latitudePos = 0;
    public int userId = 0;
    public String placeName = "";
    public String placeTitle = "";
    public long updateTime = 0;

    public void Clone(VOPositionInfo positionInfo) {
        if (positionInfo == null || positionInfo == this) {
            return;
        }

        this.longitudePos = positionInfo.longitudePos;
        this.latitudePos = positionInfo.latitudePos;
        this.userId = positionInfo.userId;
        this.placeName = positionInfo.placeName;
        this.placeTitle = positionInfo.placeTitle;
        this.updateTime = positionInfo.updateTime;
    }

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOPositionInfo) {
            Clone((VOPositionInfo)obj);
        }
    }

    public void FromPB(MiChatPosition.PositionInfo positionInfo) {
        if (positionInfo == null) {
            return;
        }

        this.longitudePos = positionInfo.getLongitudePos();
        this.latitudePos = positionInfo.getLatitudePos();
        this.userId = positionInfo.getUserId();
        this.placeName = positionInfo.getPlaceName();
        // FromPB reads no title, so loading clears any title left by an earlier Clone instead of
        // pairing it with new coordinates.
        this.placeTitle = "";
        this.updateTime = positionInfo.getUpdateTime();
    }

    /**
     * voPositionInfo and its placeName must be non-null, since protobuf string setters reject
     * null.
     */
    public static MiChatPosition.PositionInfo getPB(VOPositionInfo voPositionInfo) {
        MiChatPosition.PositionInfo.Builder builder = MiChatPosition.PositionInfo.newBuilder();
        builder.setLongitudePos(voPositionInfo.longitudePos);
        builder.setLatitudePos(voPositionInfo.latitudePos);
        builder.setUserId(voPositionInfo.userId);
        builder.setPlaceName(voPositionInfo.placeName);
        return builder.build();
    }
}
