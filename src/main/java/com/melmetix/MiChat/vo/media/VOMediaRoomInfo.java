/*
 * Holds a media room's state as one base-info object plus a member list. The list is filled either
 * from a MediaInitRsp protobuf message or by a deep copy from another instance. Both FromPB and
 * Clone clear memList before refilling it, so a refresh replaces the members rather than appending
 * to them. FromObject passes a matching object to Clone.
 */
package com.melmetix.MiChat.vo.media;

import com.melmetix.MiChat.protobuf.MiChatMedia;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.ArrayList;
import java.util.List;

public class VOMediaRoomInfo extends VOBase {
    public VOMediaBaseInfo mediaBase;
    public List<VOMediaMemInfo> memList;

    public VOMediaRoomInfo() {
        mediaBase = new VOMediaBaseInfo();
        memList = new ArrayList<>();
    }

    public void Clone(VOMediaRoomInfo src) {
        if (src == null || src == this) {
            return;
        }

        this.mediaBase.Clone(src.mediaBase);

        this.memList.clear();

        // Each member is copied into a fresh object, so later edits to the source list or its
        // entries never reach this one.
        for (int i = 0; i < src.memList.size(); i++) {
            VOMediaMemInfo memInfo = new VOMediaMemInfo();
            memInfo.Clone(src.memList.get(i));
            this.memList.add(memInfo);
        }
    }

    public void FromPB(MiChatMedia.MediaInitRsp src) {
        if (src == null) {
            return;
        }

        this.mediaBase.FromPB(src.getMediaBaseInfo());

        this.memList.clear();

        for (int i = 0; i < src.getMemInfoListCount(); ++i) {
            VOMediaMemInfo memInfo = new VOMediaMemInfo();
            memInfo.FromPB(src.getMemInfoList(i));

            this.memList.add(memInfo);
        }
    }

    @Override
    public void FromObject(Object src) {
        if (src instanceof VOMediaRoomInfo) {
            Clone((VOMediaRoomInfo)src);
        }
    }
}
