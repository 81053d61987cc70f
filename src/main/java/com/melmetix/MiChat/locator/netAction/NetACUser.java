/*
 * Wraps the user-account requests of the chat client. Most public methods hand one request to a
 * NetUser call together with an anonymous ISocketDataCallBack. When the reply arrives with errorID
 * 1, they update state held by LibLocator, the local database or ChatManager, raise a change
 * notification and call the optional SimpleCallback's onSuccess. Any other errorID goes to
 * onFailure with that code and an empty message. The int each method returns is whatever NetUser
 * returns when the request is issued, not the server's answer. Notifications about other users
 * pass through dispatcherUserUpdate, which throttles repeats for the same user ID with a static
 * map of last dispatch times shared by all callers.
 */
package com.melmetix.MiChat.locator.netAction;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.net.NetUser;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatEMoji;
import com.melmetix.MiChat.protobuf.MiChatUser;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOClientSetInfo;
import com.melmetix.MiChat.vo.VOContact;
import com.melmetix.MiChat.vo.VODeviceInfo;
import com.melmetix.MiChat.vo.VOEmojiSaveItem;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.VOLastDeviceInfo;
import com.melmetix.MiChat.vo.VOOnlineStatusInfo;
import com.melmetix.MiChat.vo.VOPositionInfo;
import com.melmetix.MiChat.vo.userinfo.VOBindInfo;
import com.melmetix.MiChat.vo.userinfo.VOThirdBindInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBindRes;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static and the class holds no instances; the only mutable state it owns is the
 * throttle map below, which every caller in the process shares.
 */
public class NetACUser {
    /**
     * Minimum gap between two notifications for the same user ID, in the units
     * UtilTime.getTimeStamp returns; a call that arrives sooner after the last recorded dispatch
     * is dropped.
     */
    private static final long updateUserTimeSleep = 500;
    /**
     * Maps user ID to the timestamp of its last dispatched notification. Entries are added or
     * overwritten only in dispatcherUserUpdate(VOUserBaseInfo), and nothing in this class removes
     * them, so the map holds one entry per distinct user ID ever notified.
     */
    private static Map<Integer, Long> mapUpdateUserKey = new HashMap<>();

    /**
     * Looks the user up in the local database, so listeners get the stored record rather than the
     * caller's request object; callers therefore invoke it after their own database write.
     */
    public static void dispatcherUserUpdate(final int userID) {
        VOUserBaseInfo user = LibLocator.getInstance().getDatabaseFace().getUserBaseInfo(userID);
        // If the database has no such user the lookup result is null, and the overload below
        // returns without dispatching anything.
        dispatcherUserUpdate(user);
    }

    public static void dispatcherUserUpdate(VOUserBaseInfo user) {
        // A null user is a silent no-op and leaves the timing map untouched.
        if (user == null) return;

        final int userID = user.userId;
        // Only an ID seen before can be throttled; the first notification for any user ID always
        // passes.
        if (mapUpdateUserKey.containsKey(userID)){
            final long pretime = mapUpdateUserKey.get(userID);
            final long nowTime = UtilTime.getTimeStamp();

            // Example: last dispatch at 1000 and now 1300 gives 300, below 500, so this call is
            // dropped. A call at 1600 gives 600 and goes through. Dropped calls do not refresh the
            // stored time, so the window is measured from the last notification actually sent.
            final long sleep = nowTime - pretime;
            if (sleep < updateUserTimeSleep) {
                L.d("pretime[%s]nowTime[%s]sleep[%s]", pretime, nowTime, sleep);
                return ;
            }
        }

        // Recorded before dispatching, so a call for the same user made while the notification
        // below is still running finds the new time and is dropped.
        mapUpdateUserKey.put(userID, UtilTime.getTimeStamp());

        // Wraps the single user in a mutable one-element list so the list overload does the actual
        // dispatch.
        dispatcherUserUpdate(new ArrayList<>(Arrays.asList(user)));
    }

    /**
     * The list overload skips the per-user timing map entirely, so batches are never throttled.
     */
    public static void dispatcherUserUpdate(final List<VOUserBaseInfo> users){
        // Null and empty lists are ignored, so listeners are never called with nothing to report.
        if (users != null && users.size() > 0) {
            LibLocator.getInstance().otherUserInfoUpdated(users);
        }
    }

    /**
     * Uses the same guard as the user-list overload: a null or empty favourite list produces no
     * notification. No throttling applies here.
     */
    public static void dispatcherFavorListUpdate(final List<VOFavoutites> userFavors){
        if (userFavors != null && userFavors.size() > 0) {
            LibLocator.getInstance().favorListUpdated(userFavors);
        }
    }

    /*
     *
     * 用户接口
     *
     */

    public static int changeSelfAvatar(final String newValue, final SimpleCallback<String> callback){
        // Sends the new avatar value. The trailing 0 is passed unchanged by every NetUser request
        // in this class. The local profile changes only inside the reply callback, so nothing
        // local moves until the server answers with errorID 1.
        final int ret = NetUser.ChangeUserAvatar(newValue, new ISocketDataCallBack() {
            // Runs when the reply arrives. errorID 1 is the only code treated as success, and
            // onFailure always receives the raw errorID with an empty message.
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                L.e("changeSelfAvatar[%s][%d]", errorID == 1 ? "SUCC" : "FAIL", errorID);

                if (errorID == 1) {
                    // Writes into the shared self profile and stamps updateTime before
                    // selfInfoUpdated runs, so listeners reading the profile already see the new
                    // avatar.
                    LibLocator.getInstance().getUserInfo().userBaseInfo.avatarUrl = newValue;
                    LibLocator.getInstance().getUserInfo().userBaseInfo.updateTime = UtilTime.getTimeStamp();
                    LibLocator.getInstance().selfInfoUpdated();

                    if (callback != null) {
                        // onSuccess echoes the value the caller sent; the reply payload is never
                        // parsed here.
                        callback.onSuccess(newValue);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);

        return ret;
    }

    public static int changeSelfNickname(final String newValue, final SimpleCallback<String> callback){
        // Follows the same flow as changeSelfAvatar but targets userNickname. updateTime is
        // refreshed before the self-update notification.
        final int ret = NetUser.ChangeNickname(newValue, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                L.e("changeSelfNickname[%s][%d]", errorID == 1 ? "SUCC" : "FAIL", errorID);

                if (errorID == 1) {
                    LibLocator.getInstance().getUserInfo().userBaseInfo.userNickname = newValue;
                    LibLocator.getInstance().getUserInfo().userBaseInfo.updateTime = UtilTime.getTimeStamp();
                    LibLocator.getInstance().selfInfoUpdated();

                    if (callback != null) {
                        callback.onSuccess(newValue);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);

        return ret;
    }

    public static int changeSelfAcc(final String newValue, final SimpleCallback<String> callback){
        // Uses the same request and reply shape, but on success the new account string goes
        // through LibLocator.setNewAcc. It is not written into userBaseInfo, and no
        // selfInfoUpdated call is made from this method.
        final int ret = NetUser.ChangeUserAcc(newValue, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                L.e("changeSelfAcc[%s][%d]", errorID == 1 ? "SUCC" : "FAIL", errorID);

                if (errorID == 1) {
                    LibLocator.getInstance().setNewAcc(newValue);

                    if (callback != null) {
                        callback.onSuccess(newValue);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);

        return ret;
    }

    public static int changeSelfSex(final int newValue, final SimpleCallback<Integer> callback){
        // Unlike the avatar and nickname setters, this one leaves updateTime unchanged; only
        // userSex is written before selfInfoUpdated.
        final int ret = NetUser.ChangeUserSex(newValue, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                L.e("updateSelfSex[%s][%d]", errorID == 1 ? "SUCC" : "FAIL", errorID);

                if (errorID == 1) {
                    LibLocator.getInstance().getUserInfo().userBaseInfo.userSex = newValue;
                    LibLocator.getInstance().selfInfoUpdated();

                    if (callback != null) {
                        callback.onSuccess(newValue);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);

        return ret;
    }

    public static int changeSelfSignInfo(final String newValue, final SimpleCallback<String> callback){
        // On success signInfo in userBaseInfo is replaced and listeners are notified; updateTime
        // keeps its previous value.
        final int ret = NetUser.ChangeSignInfo(newValue, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                L.e("changeSelfSignInfo[%s][%d]", errorID == 1 ? "SUCC" : "FAIL", errorID);

                if (errorID == 1) {
                    LibLocator.getInstance().getUserInfo().userBaseInfo.signInfo = newValue;
                    LibLocator.getInstance().selfInfoUpdated();

                    if (callback != null) {
                        callback.onSuccess(newValue);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);

        return ret;
    }

    public static int changeSelfAddress(final String newValue, final SimpleCallback<String> callback){
        // The three numeric arguments are always 0 from this method; only the address string
        // varies. On success the text is stored in userDetailInfo, not in userBaseInfo.
        final int ret = NetUser.ChangeAddress(0, 0, 0, newValue, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                L.e("changeSelfAddress[%s][%d]", errorID == 1 ? "SUCC" : "FAIL", errorID);

                if (errorID == 1) {
                    LibLocator.getInstance().getUserInfo().userDetailInfo.userAddr = newValue;
                    LibLocator.getInstance().selfInfoUpdated();

                    if (callback != null) {
                        callback.onSuccess(newValue);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);

        return ret;
    }

    public static int changeSelfBirthday(final int newValue, final SimpleCallback<Integer> callback){
        // The birthday int is passed through exactly as given, with no conversion or range check.
        // On success it is stored in userDetailInfo.userBirthday.
        final int ret = NetUser.ChangeUserBirthday(newValue, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                L.e("changeSelfBirthday[%s][%d]", errorID == 1 ? "SUCC" : "FAIL", errorID);

                if (errorID == 1) {
                    LibLocator.getInstance().getUserInfo().userDetailInfo.userBirthday = newValue;
                    LibLocator.getInstance().selfInfoUpdated();

                    if (callback != null) {
                        callback.onSuccess(newValue);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);

        return ret;
    }

    public static int changeUserRemark(final VOUserRemark newValue, final SimpleCallback<VOUserRemark> callback){
        // A remark concerns another user, so success updates the local database, the chat sessions
        // and that user's listeners rather than the self profile.
        final int ret = NetUser.ChangeUserRemark(newValue, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                L.e("changeUserRemark[%s][%d]", errorID == 1 ? "SUCC" : "FAIL", errorID);

                if (errorID == 1) {
                    // Database first, then sessions, then notification: dispatcherUserUpdate(int)
                    // re-reads the user from the database, so it must run after updateUserRemark
                    // to carry the new remark.
                    LibLocator.getInstance().getDatabaseFace().updateUserRemark(newValue);
                    ChatManager.getInstance().updateSessionByUserRemark(newValue, true);

                    final int userID = newValue.getUserId();
                    // This notification is subject to the per-user throttle. If it comes within
                    // updateUserTimeSleep of the previous dispatch for the same user, no user
                    // notification goes out, though the database and sessions are still updated.
                    dispatcherUserUpdate(userID);

                    if (callback != null) {
                        callback.onSuccess(newValue);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);

        return ret;
    }

    /**
     * Sends one key/value pair for the message-tip settings. The three public setters below choose
     * the key and map their boolean to 0 or 1.
     */
    private static int changeSelfChatMsgTip(final int msgTipKey, final int msgTipValue, final SimpleCallback<Integer> callback){
        final int ret = NetUser.ChangeUserChatMsgTip(msgTipKey, msgTipValue, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                L.e("changeSelfChatMsgTip[%s][%d]", errorID == 1 ? "SUCC" : "FAIL", errorID);

                if (errorID == 1) {
                    // Starts from the current local value, so a reply that fails to parse writes
                    // the same value back and leaves local state as it was.
                    int newMsgTipSet = LibLocator.getInstance().getUserInfo().userSetInfo.newMsgTipSet;
                    try {
                        // The reply payload arrives as Object and is cast to ByteBuffer for
                        // parsing. The server's whole newMsgTipSet replaces the local one, not
                        // just the key that was sent.
                        MiChatUser.UserNewMsgTipSetAck ack = MiChatUser.UserNewMsgTipSetAck.parseFrom((ByteBuffer)param);
                        newMsgTipSet = ack.getNewMsgTipSet();
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }
                    LibLocator.getInstance().getUserInfo().userSetInfo.newMsgTipSet = newMsgTipSet;

                    LibLocator.getInstance().selfInfoUpdated();

                    if (callback != null) {
                        // onSuccess receives errorID, which is always 1 on this path, not the new
                        // setting value.
                        callback.onSuccess(errorID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int setChatMessagePushShowDetail(final Boolean value, final SimpleCallback<Integer> callback){
        // value is a boxed Boolean and is unboxed by the ternary, so it must not be null. Here
        // true sends 0 and false sends 1 to the close-detail key.
        return changeSelfChatMsgTip(MiChatUserInfo.EnumMsgTipSet.EM_TIP_MSG_CLOSE_DETAIL_INFO.getNumber(), value ? 0 : 1, callback);
    }
    public static int setChatMessageIsShow(final Boolean value, final SimpleCallback<Integer> callback){
        // Uses the same inversion: true sends 0 to the close-push key.
        return changeSelfChatMsgTip(MiChatUserInfo.EnumMsgTipSet.EM_MSG_TIP_CLOSE_PUSH.getNumber(), value ? 0 : 1, callback);
    }
    public static int setPCOnlineMobileSilent(final Boolean newValue, final SimpleCallback<Integer> callback){
        // Not inverted: true sends 1 to the key for suppressing pushes while a PC client is
        // online.
        return changeSelfChatMsgTip(MiChatUserInfo.EnumMsgTipSet.EM_MSG_TIP_NO_PUSH_PC_ONLINE.getNumber(), newValue ? 1 : 0, callback);
    }

    /**
     * Has the same shape as changeSelfChatMsgTip but works on the privacy bit set. The reply's
     * whole privacySet replaces the local one, and the current value is kept if parsing fails.
     */
    private static int changeUserPrivacySet(final int key, final int value, final SimpleCallback<Integer> callback){
        final int ret = NetUser.ChangeUserPrivacySet(key, value, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                L.e("changeUserPrivacySet[%s][%d]", errorID == 1 ? "SUCC" : "FAIL", errorID);

                if (errorID == 1) {
                    int privacySet = LibLocator.getInstance().getUserInfo().userSetInfo.privacySet;
                    try {
                        MiChatUser.ModitfyOnePrivacySetAck ack = MiChatUser.ModitfyOnePrivacySetAck.parseFrom((ByteBuffer)param);
                        privacySet = ack.getPrivacySet();
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }
                    LibLocator.getInstance().getUserInfo().userSetInfo.privacySet = privacySet;

                    LibLocator.getInstance().selfInfoUpdated();

                    if (callback != null) {
                        // As with the message-tip helper, onSuccess receives 1, not the resulting
                        // privacy value.
                        callback.onSuccess(errorID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int setAddFriendNeedAuth(final Boolean value, final SimpleCallback<Integer> callback){
        // Inverted: true sends 0 and false sends 1 to the close-add-identify key. Each setter
        // below maps its boolean to 0 or 1 before calling the shared helper.
        return changeUserPrivacySet(MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_ADD_IDENTIFY.getNumber(), value ? 0 : 1, callback);
    }
    public static int setIsRecommendFriend(final Boolean value, final SimpleCallback<Integer> callback){
        // Inverted: true sends 0 to the close-recommend-friends key.
        return changeUserPrivacySet(MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_RECOMMEND_FRIENDS.getNumber(), value ? 0 : 1, callback);
    }
    public static int setCannotSearchMe(final Boolean value, final SimpleCallback<Integer> callback){
        // Not inverted: true sends 1 to the close-search-by-account key.
        return changeUserPrivacySet(MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_SEARCH_ME_BY_ACC.getNumber(), value ? 1 : 0, callback);
    }
    public static int setNewDeviceNeedAuth(final Boolean value, final SimpleCallback<Integer> callback){
        // Inverted: true sends 0 to the close-new-device-login-check key.
        return changeUserPrivacySet(MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_NEW_DEVICE_LOGIN_CHECK.getNumber(), value ? 0 : 1, callback);
    }
    public static int setFreezeLastOfflineStat(final Boolean value, final SimpleCallback<Integer> callback){
        // The freeze, Wi-Fi download and two hide setters that follow all send true as 1.
        return changeUserPrivacySet(MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_FREEZE_LAST_OFFLINE.getNumber(), value ? 1 : 0, callback);
    }
    public static int setWifiAutoDownChatRes(final Boolean value, final SimpleCallback<Integer> callback){
        return changeUserPrivacySet(MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_WIFI_AUTO_DOWN_FILE.getNumber(), value ? 1 : 0, callback);
    }
    public static int setHideChatViewUserHead(final Boolean value, final SimpleCallback<Integer> callback){
        return changeUserPrivacySet(MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CHAT_HIDE_HEADER.getNumber(), value ? 1 : 0, callback);
    }
    public static int setHideCancelChatMsgTip(final Boolean value, final SimpleCallback<Integer> callback){
        return changeUserPrivacySet(MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CHAT_HIDE_CANCEL_MSG_TIP.getNumber(), value ? 1 : 0, callback);
    }
    public static int setMainTabTouchFeedBack(final boolean value, final SimpleCallback<Integer> callback){
        // Takes a primitive boolean, unlike the boxed Boolean setters above, so null cannot be
        // passed. Inverted: true sends 0 to the close-touch-feedback key.
        return changeUserPrivacySet(MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOCE_MAIN_MENU_TOUCH_RES.getNumber(), value ? 0 : 1, callback);
    }

    public static int uploadDeviceInfo(VOLastDeviceInfo deviceInfo, final SimpleCallback<Integer> callback){
        // The reply payload is not read here; only errorID decides the outcome, and onSuccess
        // receives 1.
        final int ret = NetUser.UploadDeviceInfo(deviceInfo, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    if (callback != null) {
                        callback.onSuccess(errorID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int getDeviceInfoList(final SimpleCallback<List<VODeviceInfo>> callback){
        // Reads the logged-in user ID once, when the request is made, and asks for that user's
        // device list.
        final int useID = LibLocator.getInstance().getUserID();

        final int ret = NetUser.GetDeviceInfoList(useID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    // Created before parsing, so a parse failure still yields an empty, non-null
                    // list and the callback still reports success.
                    List<VODeviceInfo> devices = new ArrayList<>();

                    try {
                        MiChatUser.GetDeviceInfoListRes pbRes = MiChatUser.GetDeviceInfoListRes.parseFrom((ByteBuffer)param);
                        // Each protobuf entry becomes a fresh VODeviceInfo, and list order follows
                        // the reply.
                        for (int j = 0; j < pbRes.getDeviceInfoListCount(); ++j) {
                            VODeviceInfo deviceInfo = new VODeviceInfo();
                            deviceInfo.FromPB(pbRes.getDeviceInfoList(j));
                            devices.add(deviceInfo);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }

                    if (callback != null) {
                        callback.onSuccess(devices);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int delDevice(final String deviceUDID, final SimpleCallback<String> callback){
        // No local device data is changed here. On success the caller gets back the same UDID it
        // passed in.
        final int ret = NetUser.DelDevice(deviceUDID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {

                    try {
                        MiChatUser.DelDeviceInfoListRes pbRes = MiChatUser.DelDeviceInfoListRes.parseFrom((ByteBuffer)param);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }

                    if (callback != null) {
                        // Success is reported whether or not the reply parsed.
                        callback.onSuccess(deviceUDID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int addBlackUser(final int userID, final SimpleCallback<Integer> callback){
        // Local changes follow only after server success: the block is recorded in the database,
        // then a notification is raised from the stored user record.
        final int ret = NetUser.AddBlackUser(userID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    try {
                        MiChatUser.AddToBlackListRes pbRes = MiChatUser.AddToBlackListRes.parseFrom((ByteBuffer)param);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    // Runs even if the reply fails to parse; errorID 1 alone is enough.
                    LibLocator.getInstance().getDatabaseFace().addBlackUser(userID);

                    // Must come after the database write, because it re-reads the user from the
                    // database. It is also subject to the per-user throttle, so a second change
                    // for the same user in quick succession may send no notification.
                    dispatcherUserUpdate(userID);

                    if (callback != null) {
                        callback.onSuccess(errorID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int delBlackUser(final int userID, final SimpleCallback<Integer> callback){
        // Mirrors addBlackUser: on success the block is removed from the database, then listeners
        // are notified from the stored record under the same per-user throttle.
        final int ret = NetUser.DelBlackUser(userID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    try {
                        MiChatUser.DelFromBlackListRes pbRes = MiChatUser.DelFromBlackListRes.parseFrom((ByteBuffer)param);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    LibLocator.getInstance().getDatabaseFace().delBlackUser(userID);
                    dispatcherUserUpdate(userID);

                    if (callback != null) {
                        callback.onSuccess(errorID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int changePassword(final String oldMD5, final String newMD5Pwd, final SimpleCallback<String> callback){
        // Both strings are passed to NetUser exactly as given; nothing in this method hashes them.
        // Only the new one is kept locally, through setNewPassword, and only after errorID 1.
        final int ret = NetUser.UserChangePassword(oldMD5, newMD5Pwd, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    LibLocator.getInstance().setNewPassword(newMD5Pwd);
                    if (callback != null) {
                        callback.onSuccess(newMD5Pwd);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int setAppClientLanguage(final int language, final SimpleCallback<Integer> callback){
        // No local state changes on success; the callback simply echoes the requested language
        // code.
        final int ret = NetUser.SetAppClientLanguage(language, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    if (callback != null) {
                        callback.onSuccess(language);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int uploadPosition(final double latitudePos, final double longitudePos, final String placeName, final SimpleCallback<VOPositionInfo> callback){
        // Built before sending, and the same instance is passed to onSuccess. The caller therefore
        // receives the values it supplied, with userId filled from the login at request time.
        final VOPositionInfo vo = new VOPositionInfo();
        vo.latitudePos = latitudePos;
        vo.longitudePos = longitudePos;
        vo.placeName = placeName;
        vo.userId = LibLocator.getInstance().getUserID();

        final int ret = NetUser.UploadPosition(vo, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    if (callback != null) {
                        callback.onSuccess(vo);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int addContacts(final List<VOContact> contacts, final SimpleCallback<Integer> callback){

        // The contact list is sent as given. Nothing is stored locally, and onSuccess receives 1.
        final int ret = NetUser.AddContacts(contacts, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    if (callback != null) {
                        callback.onSuccess(errorID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }


    public static int addFavoutite(final VOFavoutites value, final SimpleCallback<VOFavoutites> callback){
        // On success the caller's own object is refreshed from the server's copy, stored, and
        // broadcast to favourite-list listeners.
        final int ret = NetUser.AddFavoutite(value, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {

                    try{
                        MiChatUser.AddCollectInfoAck pbAck = MiChatUser.AddCollectInfoAck.parseFrom((ByteBuffer)param);
                        // FromPB fills the caller's VOFavoutites with the server's record, so
                        // fields set by the server show up on the object the caller holds. If
                        // parsing fails, the object keeps whatever the caller put in it.
                        value.FromPB(pbAck.getCollectInfo());
                    }catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    // Uses a one-element mutable list because both the database insert and the
                    // favourite-list notification take lists.
                    List<VOFavoutites> favoutites = new ArrayList<>(Collections.singletonList(value));
                    LibLocator.getInstance().getDatabaseFace().insertMyFavoutitesInfo(favoutites);

                    // Runs after the insert, so the database already holds the entry when
                    // listeners run.
                    dispatcherFavorListUpdate(favoutites);

                    if (callback != null) {
                        callback.onSuccess(value);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int modiFavoutite(final VOFavoutites value, final SimpleCallback<VOFavoutites> callback){
        // Refreshes value from the reply, then updates the stored favourite with it. Unlike
        // addFavoutite, this method raises no favourite-list notification.
        final int ret = NetUser.ModiFavoutite(value, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {

                    try{
                        MiChatUser.ModifyCollectInfoAck pbAck = MiChatUser.ModifyCollectInfoAck.parseFrom((ByteBuffer)param);
                        value.FromPB(pbAck.getCollectInfo());
                    }catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    LibLocator.getInstance().getDatabaseFace().updateMyFavoutite(value);

                    if (callback != null) {
                        callback.onSuccess(value);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int delFavoutite(final String favID, final SimpleCallback<String> callback){
        // Identifies the favourite only by its ID string. On success it is deleted from the local
        // database whether or not the reply parses, and the ID is echoed to onSuccess.
        final int ret = NetUser.DelFavoutite(favID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    try{
                        MiChatUser.DelCollectInfoAck pbAck = MiChatUser.DelCollectInfoAck.parseFrom((ByteBuffer)param);
                    }catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    LibLocator.getInstance().getDatabaseFace().delMyFavoutite(favID);

                    if (callback != null) {
                        callback.onSuccess(favID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }



    public static int addAlarmApplication(final String userKey, final int userType, final String deviceID, final SimpleCallback<Integer> callback){
        // Sends the key, type and device ID as given. Only errorID decides the result; onSuccess
        // receives 1 and no local state changes.
        final int ret = NetUser.AddAlarmApplication(userKey, userType, deviceID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {

                    if (callback != null) {
                        callback.onSuccess(errorID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    /**
     * 添加关注某用户的在线状态
     * */
    public static int followOneUserLineStatus(final int userID, final SimpleCallback<VOOnlineStatusInfo> callback){
        // On success the callback gets a VOOnlineStatusInfo filled from the reply.
        final int ret = NetUser.FollowOneUserLineStatus(userID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    // Created before parsing, so an unparsable reply still produces a
                    // default-constructed instance rather than null.
                    VOOnlineStatusInfo onlineStatusInfo = new VOOnlineStatusInfo();
                    try{
                        MiChatUser.FollowOneUserOnlineStatusAck pbAck = MiChatUser.FollowOneUserOnlineStatusAck.parseFrom((ByteBuffer)param);
                        onlineStatusInfo.FromPB(pbAck.getStatusInfo());
                    }catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    if (callback != null) {
                        callback.onSuccess(onlineStatusInfo);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }
    /**
     * 取消关注某用户的在线状态
     * */
    public static int unfollowOneUserLineStatus(final int userID, final SimpleCallback<Integer> callback){
        // No payload is read and no local state changes; onSuccess receives 1.
        final int ret = NetUser.UnfollowOneUserLineStatus(userID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    if (callback != null) {
                        callback.onSuccess(errorID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    /**
     * Private: callers go through addSelfEmojiPack or addSelfEmojiItem, which set value.type
     * before the request is built.
     */
    private static int addSelfEmoji(final VOEmojiSaveItem value, final SimpleCallback<Integer> callback){
        final int ret = NetUser.AddSelfEmoji(value, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    if (callback != null) {
                        callback.onSuccess(errorID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    /**
     * 添加自己的emoji表情包
     * */
    public static int addSelfEmojiPack(final VOEmojiSaveItem value, final SimpleCallback<Integer> callback){
        // Overwrites the type on the caller's own object before sending, so whatever type it held
        // before is lost.
        value.type = MiChatEMoji.EnumEmojiType.EM_EMOJI_PACKAGE.getNumber();
        return addSelfEmoji(value, callback);
    }
    /**
     * 添加自己的单个emoji表情项
     * */
    public static int addSelfEmojiItem(final VOEmojiSaveItem value, final SimpleCallback<Integer> callback){
        // Overwrites the type on the caller's object with the single-item type before delegating.
        value.type = MiChatEMoji.EnumEmojiType.EM_EMOJI_SINGLE.getNumber();
        return addSelfEmoji(value, callback);
    }

    /**
     * Private, like addSelfEmoji. The two delete wrappers build the item from plain IDs, so
     * callers need no VOEmojiSaveItem of their own.
     */
    private static int delSelfEmoji(final VOEmojiSaveItem value, final SimpleCallback<Integer> callback){
        final int ret = NetUser.DelSelfEmoji(value, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    if (callback != null) {
                        callback.onSuccess(errorID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }
    /**
     * 删除自己的emoji表情包
     * */
    public static int delSelfEmojiPack(final String userPackID, final SimpleCallback<Integer> callback){
        VOEmojiSaveItem value = new VOEmojiSaveItem();
        value.type = MiChatEMoji.EnumEmojiType.EM_EMOJI_PACKAGE.getNumber();
        // For a whole package, both mainId and subId carry the package ID.
        value.mainId = userPackID;
        value.subId = userPackID;
        return delSelfEmoji(value, callback);
    }
    /**
     * 删除自己emoji表情包的单个表情项
     * */
    public static int delSelfEmojiItem(final String userPackID, final String userEmojiIndex, final SimpleCallback<Integer> callback){
        VOEmojiSaveItem value = new VOEmojiSaveItem();
        value.type = MiChatEMoji.EnumEmojiType.EM_EMOJI_SINGLE.getNumber();
        // For a single item, mainId names the package and subId the emoji index within it.
        value.mainId = userPackID;
        value.subId = userEmojiIndex;
        return delSelfEmoji(value, callback);
    }
    public static int updateSelfEmoji(final List<VOEmojiSaveItem> values, final SimpleCallback<Integer> callback){
        // Sends the whole list in one request. Nothing local changes, and onSuccess receives 1
        // even if the reply does not parse.
        final int ret = NetUser.UpdateSelfEmoji(values, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    try{
                        MiChatUser.UpdateEmojiRes pbAck = MiChatUser.UpdateEmojiRes.parseFrom((ByteBuffer)param);
                    }catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    if (callback != null) {
                        callback.onSuccess(errorID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }


    /**
     * 更新自己的聊天背景资源项
     * */
    public static int updateSelfChatBgList(final List<String> chatBgList, final SimpleCallback<VOClientSetInfo> callback){
        // The reply carries the full client set info. It replaces both the shared in-memory copy
        // and the saved copy, not just the background list.
        final int ret = NetUser.SetSelfChatBgList(chatBgList, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    // Uses a fresh instance per reply. If parsing fails, this default object is
                    // still passed to Clone and saved, so local client set info takes its default
                    // field values.
                    VOClientSetInfo value = new VOClientSetInfo();
                    try{
                        MiChatUser.UpdateUserClientSetInfoRes pbAck = MiChatUser.UpdateUserClientSetInfoRes.parseFrom((ByteBuffer)param);

                        value.FromPB(pbAck.getClientSetInfo());

                    }catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    // The shared object is updated before the database write, and both receive the
                    // same parsed value.
                    LibLocator.getInstance().getClientSetInfo().Clone(value);
                    LibLocator.getInstance().getDatabaseFace().saveClientSetInfo(value);

                    L.d("client set info:" + value.toJsonString());

                    if (callback != null) {
                        callback.onSuccess(value);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;

    }
    /**
     * 更新自己的默认聊天背景
     * */
    public static int updateSelfDefaultChatBg(final String chatBgURL, final SimpleCallback<String> callback){
        // Handles the reply the same way as updateSelfChatBgList. onSuccess returns defaultChatBg
        // from the parsed reply, which is not necessarily chatBgURL; after a parse failure it is
        // the default object's value.
        final int ret = NetUser.SetSelfDefaultChatBG(chatBgURL, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    VOClientSetInfo value = new VOClientSetInfo();
                    try{
                        MiChatUser.UpdateUserClientSetInfoRes pbAck = MiChatUser.UpdateUserClientSetInfoRes.parseFrom((ByteBuffer)param);

                        value.FromPB(pbAck.getClientSetInfo());

                    }catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    LibLocator.getInstance().getClientSetInfo().Clone(value);
                    LibLocator.getInstance().getDatabaseFace().saveClientSetInfo(value);

                    L.d("client set info:" + value.toJsonString());

                    if (callback != null) {
                        callback.onSuccess(value.defaultChatBg);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }


    public static int delUserAccount(final SimpleCallback<Integer> callback){
        // No local cleanup happens here; onSuccess receives 1, and anything further is left to the
        // caller.
        final int ret = NetUser.delfUserAccount(new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    if (callback != null) {
                        callback.onSuccess(errorID);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }


    /**
     * 设置自己的数字密码
     * */
    public static int updateSelfNumPwd(final String numberPwd, final SimpleCallback<VOClientSetInfo> callback){
        // The PIN string is sent as given. The reply's full client set info replaces the shared
        // and saved copies, the same way as in updateSelfChatBgList.
        final int ret = NetUser.SetSelfNumberPwd(numberPwd, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    VOClientSetInfo value = new VOClientSetInfo();
                    try{
                        MiChatUser.UpdateUserClientSetInfoRes pbAck = MiChatUser.UpdateUserClientSetInfoRes.parseFrom((ByteBuffer)param);

                        value.FromPB(pbAck.getClientSetInfo());

                    }catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    LibLocator.getInstance().getClientSetInfo().Clone(value);
                    LibLocator.getInstance().getDatabaseFace().saveClientSetInfo(value);

                    L.d("client set info:" + value.toJsonString());

                    if (callback != null) {
                        callback.onSuccess(value);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    /**
     * 设置自己的手绘密码
     * */
    public static int updateSelfGesturePwd(final String pwdStr, final SimpleCallback<VOClientSetInfo> callback){
        // The gesture string is sent as given. Reply handling matches updateSelfNumPwd, including
        // saving a default object when the reply fails to parse.
        final int ret = NetUser.SetSelfGesturePwd(pwdStr, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    VOClientSetInfo value = new VOClientSetInfo();
                    try{
                        MiChatUser.UpdateUserClientSetInfoRes pbAck = MiChatUser.UpdateUserClientSetInfoRes.parseFrom((ByteBuffer)param);

                        value.FromPB(pbAck.getClientSetInfo());

                    }catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    LibLocator.getInstance().getClientSetInfo().Clone(value);
                    LibLocator.getInstance().getDatabaseFace().saveClientSetInfo(value);

                    L.d("client set info:" + value.toJsonString());

                    if (callback != null) {
                        callback.onSuccess(value);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }



    public static int setSelfOnlineStatus(final int onlineStatus, final SimpleCallback<Integer> callback){
        // The status stored locally is the one the server reports back, not the onlineStatus that
        // was requested.
        final int ret = NetUser.SetSelfStatus(onlineStatus, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    // Falls back to 0 when the reply does not parse. That 0 is then written to
                    // onlineStatusSet and reported through onSuccess.
                    int nowOnlineStatus = 0;

                    try{
                        MiChatUser.SetUserOnlineStatusRes pbRes = MiChatUser.SetUserOnlineStatusRes.parseFrom((ByteBuffer)param);

                        nowOnlineStatus = pbRes.getOnlineStatus();
                    }catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    // Written before selfInfoUpdated, so listeners read the new status.
                    LibLocator.getInstance().getUserInfo().onlineStatusInfo.onlineStatusSet = nowOnlineStatus;

                    LibLocator.getInstance().selfInfoUpdated();

                    L.d("设置在线状态:" + nowOnlineStatus);

                    if (callback != null) {
                        callback.onSuccess(nowOnlineStatus);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int setPCAutoLogin(final String deviceUDID, final boolean enable, final SimpleCallback<Integer> callback){
        // Shares setPCStatus with setPCLock. This method passes 1 as the third argument and
        // setPCLock passes 2; enable maps to 1 or 0.
        final int ret = NetUser.setPCStatus(deviceUDID, enable ? 1 : 0, 1, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    // Starts at -1. If the reply does not parse, onSuccess receives -1 instead of
                    // a server value.
                    int setValue = -1;

                    try{
                        MiChatUser.SetDeviceSetValueRes pbRes = MiChatUser.SetDeviceSetValueRes.parseFrom((ByteBuffer)param);

                        setValue = pbRes.getSetValue();
                    }catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    L.d("设置PC端自动登录:" + setValue);

                    if (callback != null) {
                        callback.onSuccess(setValue);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int setPCLock(final String deviceUDID, final boolean enable, final SimpleCallback<Integer> callback){
        // Identical to setPCAutoLogin except for the third argument, 2. No local state changes,
        // and an unparsable reply again yields -1.
        final int ret = NetUser.setPCStatus(deviceUDID, enable ? 1 : 0, 2, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {
                if (errorID == 1) {
                    int setValue = -1;

                    try{
                        MiChatUser.SetDeviceSetValueRes pbRes = MiChatUser.SetDeviceSetValueRes.parseFrom((ByteBuffer)param);

                        setValue = pbRes.getSetValue();

                    }catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    L.d("设置PC端自动登录:" + setValue);

                    if (callback != null) {
                        callback.onSuccess(setValue);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }


    public static int bindPhone(final String userPhone, final String verifyCode, final String UDID, final SimpleCallback<VOUserBindRes> callback){

        // Builds the bind record from the phone number and verification code with bindType 10, and
        // uses the phone as showInfo. No third-party record is sent, so null is passed for it.
        final VOBindInfo bindInfo = new VOBindInfo();
        bindInfo.key = userPhone;
        bindInfo.keyExt = verifyCode;
        bindInfo.bindType = 10;
        bindInfo.showInfo = userPhone;

        // The device UDID is passed as the first argument here, while bindThird passes an empty
        // string.
        final int ret = NetUser.BindThird(UDID, bindInfo, null, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {

                // Created before the branch so errCode carries the raw errorID. onSuccess can be
                // reached with errCode 1 or 3210, so callers must check errCode to tell the two
                // apart.
                final VOUserBindRes vo = new VOUserBindRes();
                vo.errCode = errorID;

                // On errorID 1, success is reported even if the reply fails to parse; vo then
                // holds only errCode.
                if (errorID == 1) {

                    try {
                        MiChatUser.UserBindRes pbValue = MiChatUser.UserBindRes.parseFrom((ByteBuffer)param);
                        vo.FromPB(pbValue);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    if (callback != null) {
                        callback.onSuccess(vo);
                    }
                }else if (errorID == 3210) {
                    // For errorID 3210, success depends on the payload: pbValue stays null if
                    // parsing throws, and the request is then reported through onFailure.
                    MiChatUser.UserBindRes pbValue = null;
                    try {
                        pbValue = MiChatUser.UserBindRes.parseFrom((ByteBuffer)param);
                        vo.FromPB(pbValue);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                    }

                    if (null == pbValue) {
                        if (callback != null) {
                            callback.onFailure(errorID, "");
                        }
                        return ;
                    }

                    // Logout runs before the caller is notified, so onSuccess is called only after
                    // Logout has returned.
                    LibLocator.getInstance().getLoginControl().Logout();

                    if (callback != null) {
                        callback.onSuccess(vo);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);
        return ret;
    }

    public static int bindThird(int bindType, String UDID, String plat_email, String plat_nickname, String plat_avater, final SimpleCallback<VOUserBindRes> callback){
        // For third-party binding, the platform UDID serves as the bind record's key, and bindType
        // is reused as thirdType.
        final VOBindInfo bindInfo = new VOBindInfo();
        bindInfo.key = UDID;
        bindInfo.bindType = bindType;

        final VOThirdBindInfo thirdBindInfo = new VOThirdBindInfo();
        thirdBindInfo.thirdType = bindType;
        thirdBindInfo.platUdid = UDID;
        thirdBindInfo.platEmail = plat_email;
        thirdBindInfo.platNickname = plat_nickname;
        thirdBindInfo.platAvater = plat_avater;


        // No device UDID is sent here; the first argument is an empty string.
        final int ret = NetUser.BindThird("", bindInfo, thirdBindInfo, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorID, Object param, int myParam, ISocketControlOnAckCallBack ackCB, IClientSocket clientSocket, Object callBackExtendsParam) {

                final VOUserBindRes vo = new VOUserBindRes();
                vo.errCode = errorID;

                if (errorID == 1) {

                    try {
                        MiChatUser.UserBindRes pbValue = MiChatUser.UserBindRes.parseFrom((ByteBuffer)param);
                        vo.FromPB(pbValue);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯"+ e.getMessage());
                        e.printStackTrace();
                    }

                    // Local bind info is updated from the record built before sending, not from
                    // the reply. This happens even when the reply does not parse, and precedes
                    // selfInfoUpdated so listeners see the new binding.
                    LibLocator.getInstance().getUserInfo().userBindInfo.updateBindInfo(bindInfo);
                    LibLocator.getInstance().selfInfoUpdated();

                    if (callback != null) {
                        callback.onSuccess(vo);
                    }
                }else{
                    // Every errorID other than 1 is a failure here; unlike bindPhone, there is no
                    // second success code.
                    if (callback != null) {
                        callback.onFailure(errorID, "");
                    }
                }
            }
        }, 0);

        return ret;
    }
}
