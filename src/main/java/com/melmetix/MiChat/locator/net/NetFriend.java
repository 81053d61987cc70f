/*
 * Builds friend and friend-session requests as protobuf messages and sends them through the login
 * socket control, all under command 11000 with a subcommand for each method. Each method uses the
 * caller's resendKey when it is positive and otherwise the fixed key 2000, with no rolling offset,
 * so repeated calls with no key of their own share one key. Every send asks for urgency and resend
 * with a timeout argument of 1. The three single-chat session methods also pass the built message
 * as extra data, while the rest pass null. No state is kept between calls.
 */
package com.melmetix.MiChat.locator.net;

import com.google.protobuf.GeneratedMessageV3;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatFriend;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;

/**
 * 功能：
 * 网络模块
 * 好友
 */
public class NetFriend {

    /**
     * Fallback sequence key for every request here when the caller's resendKey is zero or less.
     */
    private static final int RESEND_KEY = 2000;

    private static SocketControlLogin getControl() {
        return LibLocator.getInstance().getLoginControl();
    }

    /**
     * Each argument goes unchanged to SendActionDataToServer on the control fetched at the moment
     * of the call.
     */
    private static int SendActionToServer(int cmd, int subCmd, byte[] data
            , ISocketDataCallBack callBack,
                                          Boolean isUrgent, Boolean needResend,
                                          int sendSequceKey, int sendTimeoutSec, Object dataExt) {

        return getControl().SendActionDataToServer(cmd, subCmd, data, callBack, isUrgent, needResend, sendSequceKey, sendTimeoutSec, dataExt);
    }


    public static int BeFriendApply(VOMakeFriendInfo voMakeFriendInfo,
                                    final ISocketDataCallBack dataCallBack,
                                    int resendKey) {

        // Subcommand for a friend application; the VO is converted with getPB and wrapped in an
        // ApplyFriendReq.
        int action = 11001;

        MiChatFriend.ApplyFriendReq.Builder builder = MiChatFriend.ApplyFriendReq.newBuilder();
        builder.setAddReqInfo(VOMakeFriendInfo.getPB(voMakeFriendInfo));

        byte[] data = builder.build().toByteArray();

        // For example, a resendKey of 0 or -1 yields 2000, while a resendKey of 2150 is used as
        // is.
        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        return SendActionToServer(11000,
                action, data, dataCallBack, true, true,
                seqKey, 1, null);
    }


    public static int BeFriendOper(VOMakeFriendInfo voMakeFriendInfo,
                                   final ISocketDataCallBack dataCallBack,
                                   int resendKey) {

        // Same shape as BeFriendApply, but with subcommand 11004 and an AddFriendOperReq around
        // the same converted VO.
        int action = 11004;

        MiChatFriend.AddFriendOperReq.Builder builder = MiChatFriend.AddFriendOperReq.newBuilder();
        builder.setAddReqInfo(VOMakeFriendInfo.getPB(voMakeFriendInfo));

        byte[] data = builder.build().toByteArray();

        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        return SendActionToServer(11000,
                action, data, dataCallBack, true, true,
                seqKey, 1, null);
    }


    public static int DeleteFriend(int friendId, final ISocketDataCallBack dataCallBack,
                                   int resendKey) {

        // The deletion request carries only the friend id.
        int subCmd = 11007;

        MiChatFriend.DeleteFriendReq.Builder builder = MiChatFriend.DeleteFriendReq.newBuilder();
        builder.setFriendId(friendId);


        byte[] data = builder.build().toByteArray();

        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        return SendActionToServer(11000,
                subCmd, data, dataCallBack, true, true,
                seqKey, 1, null);
    }




    /**
     * 功能：修改好友的隐私设置
     */
    public static int SetFriendPrivacySet(int friendId, int set, int oper,
                                          final ISocketDataCallBack dataCallBack,
                                          int resendKey) {

        int subCmd = 11027;

        MiChatFriend.ModifyFriendOneMsgSetReq.Builder builder = MiChatFriend.ModifyFriendOneMsgSetReq.newBuilder();
        builder.setFriendId(friendId);
        // The protobuf Value setter stores set as the raw number of the enum field, so an int with
        // no matching enum constant is still encoded.
        builder.setFriendPrivacySetValue(set);
        builder.setOper(oper);


        byte[] data = builder.build().toByteArray();

        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        return SendActionToServer(11000,
                subCmd, data,
                dataCallBack, true, true,
                seqKey, 1, null);
    }


    /**
     * 功能：修改好友消息的隐私等级等
     */
    public static int SetFriendChatMsgLevel(int friendId, int msgLevel, int msgDelTime,
                                            final ISocketDataCallBack dataCallBack,
                                            int resendKey) {
        // Subcommand 11030 sets a friend's message level and delete time together in one request.
        int subCmd = 11030;

        MiChatFriend.ModifyFriendOneMsgPrivacySetReq.Builder builder = MiChatFriend.ModifyFriendOneMsgPrivacySetReq.newBuilder();
        builder.setFriendId(friendId);
        builder.setMsgLevelSet(msgLevel);
        builder.setMsgDelTime(msgDelTime);


        byte[] data = builder.build().toByteArray();

        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        return SendActionToServer(11000,
                subCmd, data,
                dataCallBack, true, true,
                seqKey, 1, null);
    }


    /**
     * 功能：修改单聊的消息的隐私等级等
     */
    public static int setSingleSessionChatMsgLevel(int friendId, int dstId,int msgDelTime,
                                                   final ISocketDataCallBack dataCallBack,
                                                   int resendKey) {
        // Subcommand 11036, using ModifyFriendSessionMsgLevelSetReq in place of the 11030 request.
        int subCmd = 11036;

        MiChatFriend.ModifyFriendSessionMsgLevelSetReq.Builder builder = MiChatFriend.ModifyFriendSessionMsgLevelSetReq.newBuilder();
        builder.setFriendId(friendId);
        // The dstId argument is written into the msgLevelSet field of this request.
        builder.setMsgLevelSet(dstId);
        builder.setMsgDelTime(msgDelTime);


        byte[] data = builder.build().toByteArray();

        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        return SendActionToServer(11000,
                subCmd, data,
                dataCallBack, true, true,
                seqKey, 1, null);
    }


    /**
     * 功能：修改好友的等级
     */
    public static int setFriendLevel(int friendId, int friendLevel,
                                            final ISocketDataCallBack dataCallBack,
                                            int resendKey) {

        // Subcommand 11015; friendLevel goes in as the raw enum number through the Value setter.
        int subCmd = 11015;

        MiChatFriend.ChangeFriendLevelReq.Builder builder = MiChatFriend.ChangeFriendLevelReq.newBuilder();
        builder.setFriendId(friendId);
        builder.setFriendLevelValue(friendLevel);

        byte[] data = builder.build().toByteArray();

        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        return SendActionToServer(11000,
                subCmd, data,
                dataCallBack, true, true,
                seqKey, 1, null);
    }

    /**
     * 功能：修改好友的单聊聊天背景
     */
    public static int ModiFriendChatBG( int friendId, String chatBG,
                                         final ISocketDataCallBack dataCallBack,
                                         int resendKey) {

        // Subcommand 11033 carries the background picture string for this friend's single chat.
        int subCmd = 11033;

        MiChatFriend.ModifyFriendChatBgPicReq.Builder builder = MiChatFriend.ModifyFriendChatBgPicReq.newBuilder();
        builder.setFriendId(friendId);
        builder.setChatBgPic(chatBG);

        byte[] data = builder.build().toByteArray();

        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        return SendActionToServer(11000,
                subCmd, data,
                dataCallBack, true, true,
                seqKey, 1, null);
    }


    /**
     * 功能：修改好友的单聊会话设置-最后消息
     */
    public static int ModifySingleChatSetLastMsg( int friendId, boolean isEnable, String lastMsg,
                                        final ISocketDataCallBack dataCallBack,
                                        int resendKey) {


        int subCmd = 11042;

        MiChatFriend.ModifySingleChatSetLastMsgReq.Builder builder = MiChatFriend.ModifySingleChatSetLastMsgReq.newBuilder();
        builder.setFriendId(friendId);

        // When enabled, the request sends operate 1 with the last message; when disabled, it sends
        // operate 0 and leaves lastMsg unset, so the lastMsg argument is ignored.
        if(isEnable) {
            builder.setOperate(1);
            builder.setLastMsg(lastMsg);
        }
        else
            builder.setOperate(0);

        // The built message is kept so it travels as extra data with the send, unlike the friend
        // requests above.
        GeneratedMessageV3 generatedMessageV3 = builder.build();
        byte[] data = generatedMessageV3.toByteArray();


        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        // With the message passed as extra data, the control receives both the bytes and the
        // object they were built from.
        return SendActionToServer(11000,
                subCmd, data,
                dataCallBack, true, true,
                seqKey, 1, generatedMessageV3);
    }


    /**
     * 功能：设置单聊会话设置-进入会话密码
     */
    public static int ModifySingleChatPwdForIntoSession( int friendId, boolean isEnable, String pwd,
                                                  final ISocketDataCallBack dataCallBack,
                                                  int resendKey) {


        // Subcommand 11038; the password request follows the last-message request in both its
        // operate rule and its extra data.
        int subCmd = 11038;

        MiChatFriend.ModifySingleChatPwdForIntoSessionReq.Builder builder = MiChatFriend.ModifySingleChatPwdForIntoSessionReq.newBuilder();
        builder.setFriendId(friendId);

        // Same switch as for the last message: operate 1 carries pwd, and operate 0 ignores it.
        if(isEnable) {
            builder.setOperate(1);
            builder.setPwd(pwd);
        }
        else
            builder.setOperate(0);

        GeneratedMessageV3 generatedMessageV3 = builder.build();
        byte[] data = generatedMessageV3.toByteArray();


        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        return SendActionToServer(11000,
                subCmd, data,
                dataCallBack, true, true,
                seqKey, 1, generatedMessageV3);
    }


    /**
     * 功能：设置单聊会话设置-进入会话密码-清理数据
     */
    public static int ModifySingleChatPwdForIntoSessionAndClearMsg( int friendId, boolean isEnable, String pwd,
                                                         final ISocketDataCallBack dataCallBack,
                                                         int resendKey) {


        // Subcommand 11040 differs from 11038 above only in its request type; the fields and the
        // operate rule are the same.
        int subCmd = 11040;

        MiChatFriend.ModifySingleChatPwdForIntoSessionAndClearMsgReq.Builder builder = MiChatFriend.ModifySingleChatPwdForIntoSessionAndClearMsgReq.newBuilder();
        builder.setFriendId(friendId);

        if(isEnable) {
            builder.setOperate(1);
            builder.setPwd(pwd);
        }
        else
            builder.setOperate(0);

        GeneratedMessageV3 generatedMessageV3 = builder.build();
        byte[] data = generatedMessageV3.toByteArray();


        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        return SendActionToServer(11000,
                subCmd, data,
                dataCallBack, true, true,
                seqKey, 1, generatedMessageV3);
    }



}
