/*
 * Wraps the friend-related socket requests of NetFriend in static calls that report through a
 * SimpleCallback or Callback. Each method builds or forwards its arguments, sends through
 * NetFriend, and handles the reply in an anonymous ISocketDataCallBack. In every reply handler a
 * resultCode of 1 counts as success: the ByteBuffer payload is parsed as the matching MiChatFriend
 * response, the local friend record in LibLocator's database face is updated, a session or
 * user-info refresh follows where the method needs one, and then the callback is told. Any other
 * resultCode goes to onFailure with that code and an empty message, and most handlers report -666
 * when the payload fails to parse. Public entry points set an action type, level or privacy-item
 * type and delegate to a shared private sender, and each int they return is the NetFriend return
 * value passed through unchanged.
 */
package com.melmetix.MiChat.locator.netAction;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.net.NetFriend;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatFriend;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds only static methods and no fields, so calls share state only through the LibLocator
 * singleton, its database face and ChatManager.
 */
public class NetACFriend {

    /**
     * Private sender for a new add-friend application; makeFriendRequest is its only caller and
     * builds the full request before calling it.
     */
    private static int beFriendApply(VOMakeFriendInfo vpInfo, SimpleCallback<VOMakeFriendInfo> callback) {


        // Forces the apply action type even if the caller set something else, so this sender
        // always applies, never accepts (3) or refuses (4) as BeFriendOper's callers do.
        vpInfo.actionType = 1;

        return NetFriend.BeFriendApply(vpInfo, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object object, int objectType, ISocketControlOnAckCallBack callBack, IClientSocket socket, Object param) {
                // Only 1 is success; every other code, including those the VIP handler reacts to,
                // takes the else branch.
                if (resultCode == 1) {
                    MiChatFriend.ApplyFriendRes ack = null;
                    VOMakeFriendInfo f = new VOMakeFriendInfo();
                    try {
                        // The record stored and returned is rebuilt from the reply's
                        // getAddReqInfo, not taken from vpInfo, so any fields the server filled in
                        // or changed are what reach the database and the callback.
                        ack = MiChatFriend.ApplyFriendRes.parseFrom((ByteBuffer) object);
                        f.FromPB(ack.getAddReqInfo());
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                        // -666 is this class's code for an unreadable reply; returning here skips
                        // the database insert, so nothing is stored for a reply that could not be
                        // parsed.
                        if (callback != null)
                            callback.onFailure(-666, "");
                        return;
                    }
                    // insertBeFriendInfo takes a list, so the single record is wrapped in a
                    // one-element list; the write is issued before onSuccess runs.
                    LibLocator.getInstance().getDatabaseFace().insertBeFriendInfo(new ArrayList<>(Arrays.asList(f)), false);
                    // callback is null-checked at each use, so callers may pass null when they do
                    // not need the result.
                    if (callback != null)
                        callback.onSuccess(f);
                } else {
                    //请求好友前处理VIP错误码
                    //这个方法会触发对应的提示信息
                    LibLocator.getInstance().notifyHandleVipErrorCode(resultCode, vpInfo.toUserInfo.userNickname);
                    //同时触发请求报错（但这个请求不用常规报错信息提醒用户）
                    if (callback != null)
                        callback.onFailure(resultCode, "");
                }
            }
        }, 0);
    }

    //加好友申请的临时封装成简单一点的调用方法（用于老的加好友界面）
    public static int makeFriendRequest(VOUserBaseInfo destUserInfo, int fromType, String interactiveMsg, String fromThirdId, SimpleCallback<VOMakeFriendInfo> callback) {
        // Short overload used by older screens; it passes empty strings for the phone number and
        // contact name.
        return makeFriendRequest(destUserInfo, fromType, interactiveMsg, fromThirdId, "", "", callback);
    }

    //加好友申请（传入目标用户的基本资料，好友来源，好友验证消息即可，内部会调用本地的协议库帮你做好网络发包
    public static int makeFriendRequest(VOUserBaseInfo destUserInfo, int fromType, String interactiveMsg,
                                        String fromThirdId, String contactsPhone, String contactsName, SimpleCallback<VOMakeFriendInfo> callback) {
        // Fills both user records through Clone: the sender from LibLocator's current user base
        // info, the target from destUserInfo.
        VOMakeFriendInfo info = new VOMakeFriendInfo();
        info.actionType = 1;
        //自己的基础资料
        info.fromUserInfo.Clone(LibLocator.getInstance().getUserInfo().userBaseInfo);
        //目标的资料
        info.toUserInfo.Clone(destUserInfo);
        //识别自己的来源
        info.fromThirdId = fromThirdId;
        info.fromType = fromType;
        //好友验证消息
        info.interactiveMsg = interactiveMsg;

        // These fixed values go with every request built here; callers of makeFriendRequest cannot
        // set them.
        info.fcircleLook = 1;

        //手机号和通讯录名字这俩字段保存为空
        info.contactsPhone = "";
        info.contactsName = "";

        info.reqScreenIndex = 1;
        info.askScreenIndex = 1;

        return beFriendApply(info, callback);


    }

    /**
     * Shared sender for answering a received request; the caller must set vpInfo.actionType first
     * (BeFriendAccept sets 3, BeFriendRefuse sets 4), since this method hands vpInfo to NetFriend
     * without touching it.
     */
    private static int BeFriendOper(VOMakeFriendInfo vpInfo, SimpleCallback<VOMakeFriendInfo> callback) {
        return NetFriend.BeFriendOper(vpInfo, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object object, int objectType, ISocketControlOnAckCallBack callBack, IClientSocket socket, Object param) {
                if (resultCode == 1) {
                    MiChatFriend.AddFriendOperRes ack = null;
                    VOMakeFriendInfo f = new VOMakeFriendInfo();
                    try {
                        ack = MiChatFriend.AddFriendOperRes.parseFrom((ByteBuffer) object);
                        // As on the apply path, the record stored and returned comes from the
                        // reply's getAddReqInfo, so an accept and a refuse both end up inserted
                        // through insertBeFriendInfo.
                        f.FromPB(ack.getAddReqInfo());
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(-666, "");
                        return;
                    }
                    LibLocator.getInstance().getDatabaseFace().insertBeFriendInfo(new ArrayList<>(Arrays.asList(f)), false);
                    if (callback != null)
                        callback.onSuccess(f);
                } else {
                    //同意、忽略好友请求前处理VIP错误码
                    LibLocator.getInstance().notifyHandleVipErrorCode(resultCode, vpInfo.fromUserInfo.userNickname);
                    // The VIP handler above is given the request sender's nickname (fromUserInfo),
                    // while the apply path gives the target's (toUserInfo); the failure code still
                    // reaches the callback afterwards.
                    if (callback != null)
                        callback.onFailure(resultCode, "");
                }
            }
        }, 0);
    }

    //同意加好友请求
    public static int BeFriendAccept(VOMakeFriendInfo vpInfo, SimpleCallback<VOMakeFriendInfo> callback) {
        // Mutates the caller's vpInfo, so the object passed in keeps actionType 3 after the call
        // returns.
        vpInfo.actionType = 3;
        return BeFriendOper(vpInfo, callback);
    }

    //忽略加好友请求
    public static int BeFriendRefuse(VOMakeFriendInfo vpInfo, SimpleCallback<VOMakeFriendInfo> callback) {
        // Mutates the caller's vpInfo, so the object passed in keeps actionType 4 after the call
        // returns.
        vpInfo.actionType = 4;
        return BeFriendOper(vpInfo, callback);
    }

    //删除好友
    public static int DeleteFriend(int friendUserID, SimpleCallback<Integer> callback) {
        // Takes only a user ID and reports that same ID back on success; nothing from the reply is
        // read.
        return NetFriend.DeleteFriend(friendUserID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object object, int objectType, ISocketControlOnAckCallBack callBack, IClientSocket socket, Object param) {
                if (resultCode == 1) {
                    MiChatFriend.DeleteFriendRes ack = null;
                    try {
                        // Unlike most handlers here, a parse failure only logs: the ack is never
                        // used afterwards, so local removal, the dismiss notification and
                        // onSuccess still run.
                        ack = MiChatFriend.DeleteFriendRes.parseFrom((ByteBuffer) object);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }
                    //更新数据库
                    LibLocator.getInstance().getDatabaseFace().removeFriendInfo(new ArrayList<>(Arrays.asList(friendUserID)));
                    //回调
                    LibLocator.getInstance().onFriendDismissNotify(friendUserID);
                    // On success the order is database removal, then LibLocator's dismiss
                    // notification, then the callback.
                    if (callback != null)
                        callback.onSuccess(friendUserID);
                } else {
                    if (callback != null)
                        callback.onFailure(resultCode, "");
                }
            }
        }, 0);
    }

    //设置好友消息阅后即焚
    private static int setFriendChatMsgLevel(int FriendUID, int msgLevel, int msgDelTime, SimpleCallback<VOUserFExInfo> callback) {

        // Private sender whose only caller is setChatMsgSafeLevel; on success the level and delete
        // time written locally come from the reply (getMsgLevelSet, getMsgDelTime), not from the
        // arguments.
        return NetFriend.SetFriendChatMsgLevel(FriendUID, msgLevel, msgDelTime, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object object, int objectType, ISocketControlOnAckCallBack callBack, IClientSocket socket, Object param) {
                if (resultCode == 1) {
                    MiChatFriend.ModifyFriendOneMsgPrivacySetRes ack = null;
                    try {
                        ack = MiChatFriend.ModifyFriendOneMsgPrivacySetRes.parseFrom((ByteBuffer) object);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(-666, "");
                        return;
                    }

                    VOUserFExInfo info = null;
                    // If the friend has no local record, nothing is stored or refreshed and
                    // onSuccess receives null, so callbacks must accept a null result.
                    VOFriendUserInfo friendInfo = LibLocator.getInstance().getDatabaseFace().getFriendInfo(FriendUID);
                    if (friendInfo != null) {
                        friendInfo.userFexInfo.msgLevel = ack.getMsgLevelSet();
                        friendInfo.userFexInfo.msgDelTime = ack.getMsgDelTime();
                        LibLocator.getInstance().getDatabaseFace().updateFriendInfo(friendInfo);
                        //好友状态有变化，刷新SessionItem信息
                        ChatManager.getInstance().updateSessionByFriendSet(friendInfo.userFexInfo, true);
                        // The same userFexInfo object that was just stored and used for the
                        // session refresh is handed to the callback.
                        info = friendInfo.userFexInfo;
                    }
                    if (callback != null)
                        callback.onSuccess(info);
                } else {
                    if (callback != null)
                        callback.onFailure(resultCode, "");
                }
            }
        }, 0);
    }

    //设置临时会话粒子化消息
    public static int setSingleSessionChatMsgLevel(int FriendUID, int msgLevel, SimpleCallback<VOUserFExInfo> callback) {

        // The second argument is a fixed constant handed to NetFriend; only msgLevel comes from
        // the caller, and there is no delete-time parameter.
        return NetFriend.setSingleSessionChatMsgLevel(FriendUID, 67108864, msgLevel, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object object, int objectType, ISocketControlOnAckCallBack callBack, IClientSocket socket, Object param) {
                if (resultCode == 1) {
                    MiChatFriend.ModifyFriendSessionMsgLevelSetRes ack = null;
                    try {
                        ack = MiChatFriend.ModifyFriendSessionMsgLevelSetRes.parseFrom((ByteBuffer) object);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        // A parse failure here reports -666 through onFailure. Nothing is stored
                        // in that case.
                        if (callback != null)
                            callback.onFailure(-666, "");
                        return;
                    }
                    VOUserFExInfo info = null;
                    VOFriendUserInfo friendInfo = LibLocator.getInstance().getDatabaseFace().getFriendInfo(FriendUID);
                    if (friendInfo != null) {
                        // The reply's values go into the session-specific fields
                        // sessionMsgLevelSet and sessionMsgDelTime, leaving msgLevel and
                        // msgDelTime as they were.
                        friendInfo.userFexInfo.sessionMsgLevelSet = ack.getMsgLevelSet();
                        friendInfo.userFexInfo.sessionMsgDelTime = ack.getMsgDelTime();
                        // Only the database record changes here; unlike setFriendChatMsgLevel, no
                        // ChatManager session refresh follows.
                        LibLocator.getInstance().getDatabaseFace().updateFriendInfo(friendInfo);
                        info = friendInfo.userFexInfo;
                    }
                    if (callback != null)
                        callback.onSuccess(info);
                } else {
                    if (callback != null)
                        callback.onFailure(resultCode, "");
                }
            }
        }, 0);

    }

    //修改朋友是否星标
    public static int setFriendIsStar(int FriendUID, boolean isStar, SimpleCallback<VOUserFExInfo> callback) {

        // true maps to level 10 and false to 0, so no other level is reachable from here; for
        // example setFriendIsStar(uid, true, cb) sends FriendLevel 10.
        int friendLevel = isStar ? 10 : 0;
        return setFriendLevel(FriendUID, friendLevel, callback);

    }

    //内部统一修改朋友等级
    private static int setFriendLevel(int FriendUID, int FriendLevel, SimpleCallback<VOUserFExInfo> callback) {

        // Private sender for friend levels; on success the stored friendLevel is the reply's
        // getFriendLevelValue, not the FriendLevel argument.
        return NetFriend.setFriendLevel(FriendUID, FriendLevel, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object object, int objectType, ISocketControlOnAckCallBack callBack, IClientSocket socket, Object param) {
                if (resultCode == 1) {
                    MiChatFriend.ChangeFriendLevelRes ack = null;
                    try {
                        ack = MiChatFriend.ChangeFriendLevelRes.parseFrom((ByteBuffer) object);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(-666, "");
                        return;
                    }
                    VOUserFExInfo info = null;
                    //更新数据库
                    VOFriendUserInfo friendInfo = LibLocator.getInstance().getDatabaseFace().getFriendInfo(FriendUID);
                    if (friendInfo != null) {
                        friendInfo.userFexInfo.friendLevel = ack.getFriendLevelValue();
                        // The refresh goes through otherUserInfoUpdated with the friend's base
                        // info in a one-element list, not through ChatManager as the privacy and
                        // message-level setters do.
                        LibLocator.getInstance().getDatabaseFace().updateFriendInfo(friendInfo);
                        //好友状态有变化，刷新SessionItem信息
                        LibLocator.getInstance().otherUserInfoUpdated(new ArrayList<>(Arrays.asList(friendInfo.userBaseInfo)));
                        info = friendInfo.userFexInfo;
                    }

                    if (callback != null)
                        callback.onSuccess(info);
                } else {
                    if (callback != null)
                        callback.onFailure(resultCode, "");
                }
            }
        }, 0);
    }

    //修改朋友资料隐私设置
    private static int setFriendPrivacySet(final int friendUserID, int type, int isTrue, SimpleCallback<VOUserFExInfo> callback) {

        // type picks the privacy item and isTrue carries 1 or 0; each public setter maps its
        // Boolean to isTrue this way before calling.
        return NetFriend.SetFriendPrivacySet(friendUserID, type, isTrue, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object object, int objectType, ISocketControlOnAckCallBack callBack, IClientSocket socket, Object param) {
                if (resultCode == 1) {
                    MiChatFriend.ModifyFriendOneMsgSetRes ack = null;
                    try {
                        ack = MiChatFriend.ModifyFriendOneMsgSetRes.parseFrom((ByteBuffer) object);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(-666, "");
                        return;
                    }

                    //更新数据库
                    VOUserFExInfo userFexInfo = null;
                    VOFriendUserInfo friendInfo = LibLocator.getInstance().getDatabaseFace().getFriendInfo(friendUserID);
                    if (friendInfo != null) {
                        // The reply carries the whole friendPrivacySet value, which replaces the
                        // stored one outright rather than being combined with the single item that
                        // was changed.
                        friendInfo.userFexInfo.friendPrivacySet = ack.getFriendPrivacySet();
                        LibLocator.getInstance().getDatabaseFace().updateFriendInfo(friendInfo);
                        userFexInfo = friendInfo.userFexInfo;
                    } else {
                        // With no local friend record, a detached VOUserFExInfo holding only the
                        // user ID and the new privacy value is built, so the session refresh and
                        // callback still receive data; it is not written to the database.
                        userFexInfo = new VOUserFExInfo();
                        userFexInfo.friendUserId = friendUserID;//这里的friendUserID其实是userID
                        userFexInfo.friendPrivacySet = ack.getFriendPrivacySet();
                    }
                    //好友状态有变化，刷新SessionItem信息
                    ChatManager.getInstance().updateSessionByFriendSet(userFexInfo, true);

                    // Unlike the level setters, onSuccess here never receives null, because both
                    // branches above produce a userFexInfo.
                    if (callback != null)
                        callback.onSuccess(userFexInfo);
                } else {
                    if (callback != null)
                        callback.onFailure(resultCode, "");
                }
            }
        }, 0);
    }

    //设置好友聊天置顶
    public static int setFriendChatToTop(int friendUserID, Boolean isChatToTop, SimpleCallback<VOUserFExInfo> callback) {
        // The type comes from a MiChatFriendInfo enum number; isChatToTop is a boxed Boolean, so
        // passing null throws on unboxing.
        int type = MiChatFriendInfo.EnumFriendPrivacySet.EM_FRIEND_M_S_TOP_CHAT.getNumber();
        int isTrue = isChatToTop ? 1 : 0;
        return setFriendPrivacySet(friendUserID, type, isTrue, callback);
    }


    //设置好友配置的聊天静音
    public static int setFriendChatToSilent(int friendUserID, Boolean isChatToSilent, SimpleCallback<VOUserFExInfo> callback) {
        // Same shape as the chat-to-top setter with a different enum item; isChatToSilent must not
        // be null for the same unboxing reason.
        int type = MiChatFriendInfo.EnumFriendPrivacySet.EM_FRIEND_M_S_CLOSE_MSG_TIP.getNumber();
        int isTrue = isChatToSilent ? 1 : 0;
        return setFriendPrivacySet(friendUserID, type, isTrue, callback);
    }

    //设置好友是否偷窥
    public static int setFriendChatPeepInput(int friendUserID, Boolean isPeepInput, SimpleCallback<VOUserFExInfo> callback) {
        // The type here is the literal 128 rather than an enum constant; isPeepInput must not be
        // null.
        int type = 128;
        int isTrue = isPeepInput ? 1 : 0;
        return setFriendPrivacySet(friendUserID, type, isTrue, callback);
    }

    //设置双方聊天记录都删除
    public static int setFriendChatClearMsgSyncEachOther(final int friendUserID, Boolean isClearMsgEachOther, SimpleCallback<VOUserFExInfo> callback) {
        // The type here is the literal 16; as with the other setters the Boolean becomes 1 or 0
        // and must not be null.
        int type = 16;
        int isTrue = isClearMsgEachOther ? 1 : 0;
        return setFriendPrivacySet(friendUserID, type, isTrue, callback);
    }

    /**
     * 设置单聊消息安全等级
     *
     * @param FriendUID  对方or自己ID
     * @param msgLevel   消息安全等级
     * @param msgDelTime 消息删除时间
     * @param isDelSelf  是否删除自己  设置URL和消息送达状态可忽略此字段
     * @param callback   回调
     */
    public static int setChatMsgSafeLevel(int FriendUID, int msgLevel, int msgDelTime, boolean isDelSelf, SimpleCallback<VOUserFExInfo> callback) {
        // The four constants below are compared for exact equality, so a msgLevel that combines
        // several of them falls through to the last branch.
        VOUserFExInfo userFExInfo = new VOUserFExInfo(); //本地用来存储消息安全等级的对象
        if (msgLevel == 8388608) {/// 消息阅后即焚
            userFExInfo.setDelNowMessageLevel();
            // isDelSelf is applied only in these first two branches; the other branches ignore it.
            userFExInfo.setIsdelSelf(isDelSelf);
        } else if (msgLevel == 4194304) {
            userFExInfo.setDelDelayMessageLevel();
            userFExInfo.setIsdelSelf(isDelSelf);
        } else if (msgLevel == 2097152) {/// 阅读后是否提示
            userFExInfo.setProtectMessageLevel();
        } else if (msgLevel == 1048576) { /// 是否提示发送成功、对方已接收到
            userFExInfo.setReceiptMessageLevel();
        } else {
            // For any other value the caller's msgLevel is stored first and setReceiptMessageLevel
            // is then applied on top of it.
            userFExInfo.msgLevel = msgLevel;
            userFExInfo.setReceiptMessageLevel();//默认添加送达状态
        }

        // The value sent is userFExInfo.msgLevel as left by the setters, which can differ from the
        // caller's msgLevel; msgDelTime is forwarded untouched in every branch.
        return setFriendChatMsgLevel(FriendUID, userFExInfo.msgLevel, msgDelTime, callback);
    }


    //修改会话背景（回调带回修改成功后的会话背景字符串）
    public static int modiFriendChatBG(final int friendUserID, final String newChatBG, SimpleCallback<String> callback) {

        // The background stored and reported is newChatBG from the arguments, not anything from
        // the reply.
        return NetFriend.ModiFriendChatBG(friendUserID, newChatBG, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object object, int objectType, ISocketControlOnAckCallBack callBack, IClientSocket socket, Object param) {
                if (resultCode == 1) {
                    MiChatFriend.ModifyFriendChatBgPicRes ack = null;
                    try {
                        // A parse failure here only logs, so the database update, session refresh
                        // and onSuccess still follow.
                        ack = MiChatFriend.ModifyFriendChatBgPicRes.parseFrom((ByteBuffer) object);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }

                    //修改数据库数据
                    VOFriendUserInfo info = LibLocator.getInstance().getDatabaseFace().getFriendInfo(friendUserID);
                    if (info != null) {
                        info.userFexInfo.chatBgPic = newChatBG;
                        LibLocator.getInstance().getDatabaseFace().updateFriendInfo(info);
                        //会话信息变化，刷新SessionItem信息，通知SessionItem已经有变化
                        ChatManager.getInstance().updateSessionByFriendSet(info.userFexInfo, true);
                    }

                    // onSuccess receives newChatBG even when there is no local friend record to
                    // update.
                    if (callback != null)
                        callback.onSuccess(newChatBG);
                } else {
                    if (callback != null)
                        callback.onFailure(resultCode, "");
                }
            }
        }, 0);

    }

    //修改/设置会话开场消息
    public static int ModifySingleChatSetLastMsg(final int friendUserID, boolean modifyLastMsg, String newLastMsg, final Callback<VOFriendUserInfo> callback) {

        // Uses the base_core Callback rather than SimpleCallback, and on success it receives the
        // whole VOFriendUserInfo, or null when there is no local record.
        return NetFriend.ModifySingleChatSetLastMsg(friendUserID, modifyLastMsg, newLastMsg, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object object, int objectType, ISocketControlOnAckCallBack callBack, IClientSocket socket, Object param) {
                if (resultCode == 1) {
                    MiChatFriend.ModifySingleChatSetLastMsgAck ack = null;
                    try {
                        ack = MiChatFriend.ModifySingleChatSetLastMsgAck.parseFrom((ByteBuffer) object);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(-666, "");
                        return;
                    }

                    //修改数据库数据
                    VOFriendUserInfo info = LibLocator.getInstance().getDatabaseFace().getFriendInfo(friendUserID);
                    if (info != null) {
                        // The reply's lastMsg and privacy value both overwrite the stored ones in
                        // the same update, so the local record matches what the server returned.
                        info.userFexInfo.lastMsg = ack.getLastMsg();
                        info.userFexInfo.friendPrivacySet = ack.getFriendPrivacySet(); //隐私状态更新
                        LibLocator.getInstance().getDatabaseFace().updateFriendInfo(info);
                        //会话信息变化，刷新SessionItem信息，通知SessionItem已经有变化
                        ChatManager.getInstance().updateSessionByFriendSet(info.userFexInfo, true);
                    }

                    if (callback != null)
                        callback.onSuccess(info);
                } else {
                    if (callback != null)
                        callback.onFailure(resultCode, "");
                }
            }
        }, 0);

    }

    //修改/设置会话密码功能
    public static int ModifySingleChatPwdForIntoSession(final int friendUserID, boolean modifySessionPwd, String newSessionPwd, final Callback<VOUserFExInfo> callback) {

        // Same flow as the opening-message handler, but the callback receives only userFexInfo, or
        // null when the friend has no local record.
        return NetFriend.ModifySingleChatPwdForIntoSession(friendUserID, modifySessionPwd, newSessionPwd, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object object, int objectType, ISocketControlOnAckCallBack callBack, IClientSocket socket, Object param) {
                if (resultCode == 1) {
                    MiChatFriend.ModifySingleChatPwdForIntoSessionAck ack = null;
                    try {
                        ack = MiChatFriend.ModifySingleChatPwdForIntoSessionAck.parseFrom((ByteBuffer) object);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(-666, "");
                        return;
                    }

                    //修改数据库数据
                    VOFriendUserInfo info = LibLocator.getInstance().getDatabaseFace().getFriendInfo(friendUserID);
                    if (info != null) {
                        // The stored password is the reply's getPwd, not newSessionPwd from the
                        // arguments.
                        info.userFexInfo.pwdForInSession = ack.getPwd();
                        //这里要注意，这个会话密码的隐私设置已经变了
                        info.userFexInfo.friendPrivacySet = ack.getFriendPrivacySet();
                        LibLocator.getInstance().getDatabaseFace().updateFriendInfo(info);
                        //会话信息变化，刷新SessionItem信息，通知SessionItem已经有变化
                        ChatManager.getInstance().updateSessionByFriendSet(info.userFexInfo, true);
                    }

                    if (callback != null)
                        callback.onSuccess(info != null ? info.userFexInfo : null);
                } else {
                    if (callback != null)
                        callback.onFailure(resultCode, "");
                }
            }
        }, 0);

    }


    /**
     * 设置进入会话时的安全密码（同时清空所有消息）
     */
    public static int ModifySingleChatPwdForIntoSessionAndClearMsg(final int friendUserID, boolean modifyClearPwd, String newClearPwd, final Callback<VOUserFExInfo> callback) {

        // Same flow as ModifySingleChatPwdForIntoSession, but the reply's password goes to
        // pwdForInSessionAndClearMsg, a separate field, so the two session passwords are stored
        // independently.
        return NetFriend.ModifySingleChatPwdForIntoSessionAndClearMsg(friendUserID, modifyClearPwd, newClearPwd, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object object, int objectType, ISocketControlOnAckCallBack callBack, IClientSocket socket, Object param) {
                if (resultCode == 1) {
                    MiChatFriend.ModifySingleChatPwdForIntoSessionAndClearMsgAck ack = null;
                    try {
                        ack = MiChatFriend.ModifySingleChatPwdForIntoSessionAndClearMsgAck.parseFrom((ByteBuffer) object);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(-666, "");
                        return;
                    }

                    //修改数据库数据
                    VOFriendUserInfo info = LibLocator.getInstance().getDatabaseFace().getFriendInfo(friendUserID);
                    if (info != null) {
                        // The stored password is the reply's getPwd rather than newClearPwd.
                        info.userFexInfo.pwdForInSessionAndClearMsg = ack.getPwd();
                        //这里要注意，这个会话密码的隐私设置已经变了
                        info.userFexInfo.friendPrivacySet = ack.getFriendPrivacySet();
                        LibLocator.getInstance().getDatabaseFace().updateFriendInfo(info);
                        //会话信息变化，刷新SessionItem信息，通知SessionItem已经有变化
                        ChatManager.getInstance().updateSessionByFriendSet(info.userFexInfo, true);
                    }

                    // onSuccess receives null when there is no local friend record, even though
                    // the server accepted the change.
                    if (callback != null)
                        callback.onSuccess(info != null ? info.userFexInfo : null);
                } else {
                    if (callback != null)
                        callback.onFailure(resultCode, "");
                }
            }
        }, 0);

    }

}
