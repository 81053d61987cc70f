/*
 * Captures the result of joining a meeting: the meeting's details, the caller's own member record
 * and the other members. FromPB unpacks a JoinMeetRsp, and Clone deep-copies another instance.
 * Both overwrite the two nested objects in place and clear memList before refilling it, so all
 * three fields keep their identity across updates.
 */
package com.melmetix.MiChat.vo.meet;

import com.melmetix.MiChat.protobuf.MiChatMeet;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.ArrayList;

public class VOJoinMeetInfo extends VOBase {
    public VOMeetInfo meetInfo;
    public VOMeetMemInfo selfMemInfo;
    public ArrayList<VOMeetMemInfo> memList;

    public VOJoinMeetInfo() {
        meetInfo = new VOMeetInfo();
        selfMemInfo = new VOMeetMemInfo();
        memList = new ArrayList<>();
    }

    public void Clone(VOJoinMeetInfo src) {
        if (src == null || src == this) {
            return;
        }

        this.meetInfo.Clone(src.meetInfo);
        this.selfMemInfo.Clone((src.selfMemInfo));

        // Clearing first means that copying from a source with an empty list leaves this list
        // empty, not stale.
        this.memList.clear();
        for (VOMeetMemInfo memInfo : src.memList) {
            VOMeetMemInfo temp = new VOMeetMemInfo();
            temp.Clone(memInfo);

            this.memList.add(temp);
        }
    }

    public void FromPB(MiChatMeet.JoinMeetRsp src) {
        if (src == null) {
            return;
        }

        this.meetInfo.FromPB(src.getMeetInfo());
        this.selfMemInfo.FromPB(src.getSelfInfo());

        this.memList.clear();
        for (int i = 0; i < src.getMemInfoListCount(); ++i) {
            VOMeetMemInfo memInfo = new VOMeetMemInfo();
            memInfo.FromPB(src.getMemInfoList(i));

            this.memList.add(memInfo);
        }
    }
}
