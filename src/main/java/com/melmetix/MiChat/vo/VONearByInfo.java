/*
 * Describes one nearby user: their base profile, a distance value and their position, filled from
 * the NearByInfo protobuf message. Conversion runs inbound only, and the nested objects are kept
 * and refilled through their own Clone and FromPB rather than replaced.
 */
package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.protobuf.MiChatPosition;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

public class VONearByInfo extends VOBase {
    public VOUserBaseInfo userBaseInfo = new VOUserBaseInfo();
    public long distInfo = 0l;
    public VOPositionInfo positionInfo = new VOPositionInfo();

    public void Clone(VONearByInfo nearByInfo) {
        if (nearByInfo == null || nearByInfo == this) {
            return;
        }

        this.userBaseInfo.Clone(nearByInfo.userBaseInfo);
        this.distInfo = nearByInfo.distInfo;
        this.positionInfo.Clone(nearByInfo.positionInfo);
    }

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VONearByInfo) {
            Clone((VONearByInfo)obj);
        }
    }

    public void FromPB(MiChatPosition.NearByInfo nearByInfo) {
        if (nearByInfo == null) {
            return;
        }

        // Protobuf getters return a default instance for an unset sub-message, never null, so the
        // nested FromPB calls always receive an object.
        this.userBaseInfo.FromPB(nearByInfo.getUserInfo());
        this.distInfo = nearByInfo.getDistInfo();
        this.positionInfo.FromPB(nearByInfo.getPosInfo());
    }
}
