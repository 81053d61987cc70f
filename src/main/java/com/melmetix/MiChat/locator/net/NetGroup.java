/*
 * Builds one protobuf group-management request per public method and sends it through the login
 * socket control obtained from LibLocator. Each public method fills a MiChatGroup request builder
 * from its arguments, serializes it to bytes and hands it to SendActionToServer with module 5000
 * and its own function code, all between 5000 and 5087. A timeOut of zero or less falls back to
 * RESEND_KEY, resendCount is always 1, and the int result is passed back unchanged from
 * SendActionDataToServer. The methods share no state and need no call order, and the control is
 * looked up afresh on every send.
 */
package com.melmetix.MiChat.locator.net;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatGroup;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;

import java.util.List;

public class NetGroup {
    /**
     * Fallback passed as the resendTime argument when a caller gives a timeOut of zero or less.
     * For example, timeOut 0 or -1 sends 4000, while timeOut 2500 sends 2500. NetLogin keeps its
     * own constant of 5000.
     */
    private static final int RESEND_KEY = 4000;

    /**
     * Fetches the login control from the LibLocator singleton on every call instead of caching it,
     * so each request goes to whatever control the locator holds at send time.
     */
    private static SocketControlLogin getControl() {
        return LibLocator.getInstance().getLoginControl();
    }
    /**
     * Single funnel for every request in this class. It forwards all nine arguments unchanged and
     * returns the control's result, so the argument order here must match SendActionDataToServer
     * exactly.
     */
    private static int SendActionToServer(int module, int func, byte[] data, ISocketDataCallBack callBack, Boolean sendOnce, Boolean needResponse, int resendTime, int resendCount, Object tag) {
        return getControl().SendActionDataToServer(module, func, data, callBack, sendOnce, needResponse, resendTime, resendCount, tag);
    }

    //创建群
    public static int CreateGroup(VOGroupInfo group, List<Integer> userIds, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.CreateGroupReq.Builder builder = MiChatGroup.CreateGroupReq.newBuilder();
        // Screen index 0 and member level 1 are fixed for every newly created group. The group
        // info field takes whatever VOGroupInfo.getPB returns for the given value object.
        builder.setGroupInfo(VOGroupInfo.getPB(group));
        builder.setScreenIndex(0);
        builder.addAllMemberIdList(userIds);
        builder.setGroupMemLevel(1);
        // Unlike every other request in this class, creation passes false as sendOnce, while
        // needResponse stays true.
        return SendActionToServer(5000, 5000, builder.build().toByteArray(), callBack,false, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //主动解散群
    public static int FreeGroup(String groupId, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.FreeGroupReq.Builder builder = MiChatGroup.FreeGroupReq.newBuilder();
        // Protobuf-generated string setters throw NullPointerException on null, so groupId must be
        // non-null here and in every other method of this class.
        builder.setGroupId(groupId);
        return SendActionToServer(5000, 5002, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //退出群
    public static int QuitGroup(String groupId, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.QuitFromGroupReq.Builder builder = MiChatGroup.QuitFromGroupReq.newBuilder();
        builder.setGroupId(groupId);
        return SendActionToServer(5000, 5004, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //添加群成员
    public static int AddUserToGroup(String groupId, List<Integer> userIds, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.AddGroupMemReq.Builder builder = MiChatGroup.AddGroupMemReq.newBuilder();
        builder.setGroupId(groupId);
        // Every added member is sent with level 1, the same level CreateGroup gives its initial
        // members.
        builder.setMemLevel(1);
        builder.addAllMemberIdList(userIds);
        return SendActionToServer(5000, 5007, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //踢人
    public static int KickUserFromGroup(String groupId, List<Integer> userIds, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.KickUserFromGroupReq.Builder builder = MiChatGroup.KickUserFromGroupReq.newBuilder();
        builder.setGroupId(groupId);
        // All ids go into one request. An empty list still produces and sends a request, just one
        // with no kicked users.
        builder.addAllKickedUserIdList(userIds);
        builder.setKickReason("");
        return SendActionToServer(5000, 5009, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //申请加群
    public static int JoinGroupReq(String groupId, String identifyMsg, int joinGroupType, int fromUserId, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.JoinGroupReq.Builder builder = MiChatGroup.JoinGroupReq.newBuilder();
        builder.setGroupId(groupId);
        // identifyMsg is a string field like groupId, so a null value throws before anything is
        // sent.
        builder.setIdentifyMsg(identifyMsg);
        builder.setJoinGroupType(joinGroupType);
        builder.setFromUserId(fromUserId);
        return SendActionToServer(5000, 5017, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //修改群里的备注名
    public static int ModiUserGroupRemarkName(String groupId, String newRemarkName, int memberId, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifySelGroupRemarkNameReq.Builder builder = MiChatGroup.ModifySelGroupRemarkNameReq.newBuilder();
        builder.setGroupId(groupId);
        builder.setNewRemarkName(newRemarkName);
        builder.setMemId(memberId);
        return SendActionToServer(5000, 5021, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //修改群名称
    public static int ModiGroupName(String groupId, String newGroupName, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupNameReq.Builder builder = MiChatGroup.ModifyGroupNameReq.newBuilder();
        builder.setGroupId(groupId);
        builder.setNewGroupName(newGroupName);
        return SendActionToServer(5000, 5024, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //变更群成员的权限
    public static int ChangeGroupMemLevel(String groupId, List<Integer> memIds, int newMemType, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ChangeMemLevelReq.Builder builder = MiChatGroup.ChangeMemLevelReq.newBuilder();
        builder.setGroupId(groupId);
        // setMemLevelValue takes the raw enum number, so newMemType is sent unchecked, and every
        // id in memIds receives that same level.
        builder.setMemLevelValue(newMemType);
        builder.addAllMemIdList(memIds);
        return SendActionToServer(5000, 5027, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //修改群类型
    public static int ModifyGroupType(String groupId, int toChatType, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupTypeReq.Builder builder = MiChatGroup.ModifyGroupTypeReq.newBuilder();
        builder.setGroupId(groupId);
        // toChatType is written as the raw number of the group-type enum, with no range check on
        // this side.
        builder.setGroupTypeValue(toChatType);
        return SendActionToServer(5000, 5040, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //修改加群限制
    public static int ModifyGroupJoinLimit(String groupId, int toJoinLimit, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupJoinLimitReq.Builder builder = MiChatGroup.ModifyGroupJoinLimitReq.newBuilder();
        builder.setGroupId(groupId);
        // toJoinLimit is likewise written as a raw enum number and is not validated here.
        builder.setGroupJoinLimitValue(toJoinLimit);
        return SendActionToServer(5000, 5043, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //修改群头像
    public static int ModifyGroupAvatar(String groupId, String newAvatar, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupAvatarReq.Builder builder = MiChatGroup.ModifyGroupAvatarReq.newBuilder();
        builder.setGroupId(groupId);
        builder.setGroupAvatar(newAvatar);
        return SendActionToServer(5000, 5046, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //随意更改群头像
    public static int ModifyGroupAvatarAtWill(String groupId, String newAvatar, ISocketDataCallBack callBack, int timeOut) {
        // Builds exactly the same ModifyGroupAvatarReq as ModifyGroupAvatar. Only the function
        // code, 5075 instead of 5046, tells the two operations apart on the wire.
        MiChatGroup.ModifyGroupAvatarReq.Builder builder = MiChatGroup.ModifyGroupAvatarReq.newBuilder();
        builder.setGroupId(groupId);
        builder.setGroupAvatar(newAvatar);
        return SendActionToServer(5000, 5075, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //群空间
    public static int ModifyGroupSpace(String groupId, String newGroupSpace, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupSpaceReq.Builder builder = MiChatGroup.ModifyGroupSpaceReq.newBuilder();
        builder.setGroupId(groupId);
        builder.setGroupSpace(newGroupSpace);
        return SendActionToServer(5000, 5049, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //群公告
    public static int ModifyGroupComment(String groupId, String groupComment, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupCommentReq.Builder builder = MiChatGroup.ModifyGroupCommentReq.newBuilder();
        builder.setGroupId(groupId);
        builder.setGroupComment(groupComment);
        return SendActionToServer(5000, 5052, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //群内成员单条信息设置
    public static int ModifyGroupSelfMsgTipSet(String groupId, int memPrivacySet, int oper, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupSelfOneMsgSetReq.Builder builder = MiChatGroup.ModifyGroupSelfOneMsgSetReq.newBuilder();
        builder.setGroupId(groupId);
        // memPrivacySet goes in as a raw enum number and oper as a plain int, and neither is
        // checked.
        builder.setMemPrivacySetValue(memPrivacySet);
        builder.setOper(oper);
        return SendActionToServer(5000, 5056, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //群内聊天面板的“仅现场通信”
    public static int SetGroupChatMsgLevel(String groupId, int msgLevelSet, int msgDelTime, ISocketDataCallBack callBack, int timeOut) {
        // Carries the same groupId, msgLevelSet and msgDelTime as setGroupSessionChatMsgLevel, but
        // uses ModifyGroupSelfOneMsgPrivacySetReq and function 5059 instead of
        // ModifyGroupMsgLevelSetReq and 5081.
        MiChatGroup.ModifyGroupSelfOneMsgPrivacySetReq.Builder builder = MiChatGroup.ModifyGroupSelfOneMsgPrivacySetReq.newBuilder();
        builder.setGroupId(groupId);
        builder.setMsgLevelSet(msgLevelSet);
        builder.setMsgDelTime(msgDelTime);
        return SendActionToServer(5000, 5059, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //转让群主
    public static int MoveGroupLeader(String groupId, int newLeader, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.MoveGroupLeaderReq.Builder builder = MiChatGroup.MoveGroupLeaderReq.newBuilder();
        builder.setGroupId(groupId);
        // newLeader is sent as given, and nothing here checks that it belongs to a current member.
        builder.setNewLeaderId(newLeader);
        return SendActionToServer(5000, 5062, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //同意或者拒绝加群申请
    public static int OperAddMemberRecord(String groupId, String recordId, Boolean isAgree, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.OperAddGroupMemRecordReq.Builder builder = MiChatGroup.OperAddGroupMemRecordReq.newBuilder();
        builder.setGroupId(groupId);
        builder.setRecordId(recordId);
        // Maps the boxed flag to the enum's wire number: accept when true, refuse otherwise. A
        // null isAgree throws NullPointerException on unboxing before any request is built.
        builder.setOperType(isAgree ? MiChatGroupInfo.EnumGroupReqStat.EM_G_REQ_ACCEPT.getNumber() : MiChatGroupInfo.EnumGroupReqStat.EM_G_REQ_REFUSE.getNumber());
        return SendActionToServer(5000, 5066, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //群自己备注
    public static int ModiGroupRemarkName(String groupId, String remark, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupRemarknameReq.Builder builder = MiChatGroup.ModifyGroupRemarknameReq.newBuilder();
        builder.setGroupId(groupId);
        builder.setGroupRemarkName(remark);
        return SendActionToServer(5000, 5068, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //修改群聊天信息背景
    public static int ModiGroupChatBG(String groupId, String newBgImg, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupChatBgPicReq.Builder builder = MiChatGroup.ModifyGroupChatBgPicReq.newBuilder();
        builder.setGroupId(groupId);
        builder.setChatBgPic(newBgImg);
        return SendActionToServer(5000, 5071, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //修改群的一些属性
    public static int ModifyGroupSet(String groupId, int operType, int value, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupSetValueReq.Builder builder = MiChatGroup.ModifyGroupSetValueReq.newBuilder();
        builder.setGroupId(groupId);
        // Both ints are sent unchecked. The request holds only the group id, operType and value,
        // so what value means rests entirely on the operType the caller pairs it with.
        builder.setOperType(operType);
        builder.setValue(value);
        return SendActionToServer(5000, 5077, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }


    //修改群公告的已读时间
    public static int ModifyGroupTipReadTime(String groupId, long readedTime, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.UpdateGroupAnnouncementReadedTimeReq.Builder builder = MiChatGroup.UpdateGroupAnnouncementReadedTimeReq.newBuilder();
        builder.setGroupId(groupId);
        return SendActionToServer(5000, 5079, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }




    //群内聊天面板的“仅现场通信”
    public static int setGroupSessionChatMsgLevel(String groupId, int msgLevelSet, int msgDelTime, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupMsgLevelSetReq.Builder builder = MiChatGroup.ModifyGroupMsgLevelSetReq.newBuilder();
        builder.setGroupId(groupId);
        builder.setMsgLevelSet(msgLevelSet);
        builder.setMsgDelTime(msgDelTime);
        return SendActionToServer(5000, 5081, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //修改群会话快报
    public static int ModifyGroupChatSetLastMsg(String groupId, boolean setLastMsg, String lastMsg, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupChatSetLastMsgReq.Builder lastmsg = MiChatGroup.ModifyGroupChatSetLastMsgReq.newBuilder();
        lastmsg.setGroupId(groupId);
        // With setLastMsg true the request carries operate 1 plus lastMsg. With false it carries
        // operate 0, lastMsg stays unset, and the lastMsg argument is not used.
        if (setLastMsg == true) {
            lastmsg.setOperate(1);
            lastmsg.setLastMsg(lastMsg);
        } else {
            lastmsg.setOperate(0);
        }
        // The built message is kept in a variable so it can serve both as the payload bytes and as
        // the tag. This is the only request in this class that passes a non-null tag.
        MiChatGroup.ModifyGroupChatSetLastMsgReq send = lastmsg.build();
        return SendActionToServer(5000, 5087, send.toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, send);
    }

    //修改进群聊天窗口密码
    public static int ModifyGroupChatPwdForIntoSession(String groupId, boolean setPwd, String pwd, ISocketDataCallBack callBack, int timeOut) {
        MiChatGroup.ModifyGroupChatPwdForIntoSessionReq.Builder builder = MiChatGroup.ModifyGroupChatPwdForIntoSessionReq.newBuilder();
        builder.setGroupId(groupId);
        // Same operate scheme as the quick-message request: 1 also sets pwd, while 0 leaves the
        // password field out and the pwd argument unused.
        if (setPwd == true) {
            builder.setOperate(1);
            builder.setPwd(pwd);
        } else {
            builder.setOperate(0);

        }
        return SendActionToServer(5000, 5083, builder.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

    //修改进群聊天窗口密码 并且清除当前聊天的所有记录
    public static int ModifyGroupChatPwdForIntoSessionAndClearMsg(String groupId, boolean setPwd, String pwd, ISocketDataCallBack callBack, int timeOut) {
        // Mirrors ModifyGroupChatPwdForIntoSession field for field. It differs only in message
        // type and in using function 5085 instead of 5083.
        MiChatGroup.ModifyGroupChatPwdForIntoSessionAndClearMsgReq.Builder pwdSetInfo = MiChatGroup.ModifyGroupChatPwdForIntoSessionAndClearMsgReq.newBuilder();
        pwdSetInfo.setGroupId(groupId);
        if (setPwd == true) {
            pwdSetInfo.setOperate(1);
            pwdSetInfo.setPwd(pwd);
        } else {
            pwdSetInfo.setOperate(0);
        }
        return SendActionToServer(5000, 5085, pwdSetInfo.build().toByteArray(), callBack, true, true, timeOut <= 0? RESEND_KEY: timeOut, 1, null);
    }

}
