/*
 * Receives the login library's server callbacks and turns each one into local effects: log lines,
 * a stored auto-login record, dialogs, activity launches, event-bus posts and LiveData refreshes.
 * Login and gateway failures go through checkLogout, which closes the sockets and offers a dialog
 * whose OK button calls Logout. Kicks and other-device logins show a similar dialog without
 * closing sockets first. Device online, offline and settings changes are handed to
 * IMOnlineDeviceManage on the main thread through ThreadUtil.runOnMain. VIP error codes pass from
 * the notify methods to handleOpenVipErrorCode or handleOpenVipGroupMembersErrorCode, and these
 * end in showOpenVipDialog or a plain tip.
 */
package com.lorrelia.processes;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioChatMsgPush;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.emoji.emojimanager.EmojiAnimalsManager;
import com.lorrelia.immos.emoji.emojimanager.EmojiPackManager;
import com.lorrelia.immos.emoji.emojimanager.EmojiSmileysManager;
import com.lorrelia.immos.eventbus.AuthDeviceLoginEvent;
import com.lorrelia.immos.eventbus.BeLeaveGroupEvent;
import com.lorrelia.immos.eventbus.FriendComeNotifyEvent;
import com.lorrelia.immos.eventbus.GroupAvatarUpdateEvent;
import com.lorrelia.immos.eventbus.GroupMemNickNameUpdateEvent;
import com.lorrelia.immos.eventbus.NewDeviceAuthResultEvent;
import com.lorrelia.immos.eventbus.NewMakeFriendNotifyEvent;
import com.lorrelia.immos.eventbus.OtherDeviceSetInfoUpdateEvent;
import com.lorrelia.immos.eventbus.OtherUserInfoUpdateEvent;
import com.lorrelia.immos.eventbus.RefreshFavorListEvent;
import com.lorrelia.immos.eventbus.RefreshFriendListNotifyEvent;
import com.lorrelia.immos.eventbus.SelfGroupMemSetInfoUpdateEvent;
import com.lorrelia.immos.pay.GooglePayManager;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatmessage.utils.ChatMsgAutoDelUtils;
import com.lorrelia.immos.view.friends.grouplist.GroupListUpdateLiveData;
import com.lorrelia.immos.view.login.NewDeviceLoginActivity;
import com.lorrelia.immos.view.login.PreLoginActivity;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.BindPhoneActivity;
import com.lorrelia.immos.view.pay.PayVipDetailActivity2;
import com.lorrelia.messagesender.UtilChatSender;
import com.lorrelia.push.PushHelp;
import com.lorrelia.selfonline.IMOnlineDeviceManage;
import com.melmetix.MiChat.interfaces.IProcessLogin;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;
import com.melmetix.MiChat.vo.VODeviceInfo;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.VOOnlineStatusInfo;
import com.melmetix.MiChat.vo.VOOtherLoginDeviceInfo;
import com.melmetix.MiChat.vo.VOQRCodeResult;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.friend.VORecommendFriendInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.servernotify.VOIdentifyNewDeviceInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

import java.util.List;

/**
 * Description: 登录返回处理
 */

public class ServerDataCallBack implements IProcessLogin {

    /**
     * Returns true only when the login has already completed and the code is one of the
     * forced-exit codes: 2004, 2005, 2522, 3214, 3215, or anything from 3203 to 3211 inclusive.
     * For example, 3207 falls inside the range and forces an exit, but 3202 returns false. Before
     * login completes it always returns false, so no failure during the first login forces an exit
     * here. The callers shown ignore the returned value.
     */
    private Boolean checkLogout(int code) {
        if (LibLocator.getInstance().getIsLoginCompleted()) {
            if (code == 2004 ||
                    code == 2005 ||
                    code == 2522 ||
                    code == 3214 ||
                    code == 3215 ||
                    (code >= 3203 && code <= 3211)) {

                L.DBLog(20, "登录失败,需要跳出系统[%d]", code);
                // Sockets are closed at once, before the user answers the dialog. The dialog
                // button only performs the final Logout.
                LibLocator.getInstance().CloseAllSocket();

                String title = UIUtils.getString(R.string.dialog_title_login_fail);
                // Code 3215 still closes the sockets and returns true, but it shows no dialog, so
                // Logout is not called from this method.
                if (code != 3215) {
                    // The dialog text is looked up from the error code itself. The title is the
                    // same for every code.
                    String message = UIUtils.getResIDByErrorCode(code);
                    DialogXUtil.getInstance().showTipOnlyOk(AppConstants.mApplication, title, message, new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            //回首頁
                            LibLocator.getInstance().Logout();
                            // In DialogX, returning false from the click listener does not stop
                            // the dialog from closing after Logout runs.
                            return false;
                        }
                    }, false);
                }

                return true;
            }

        }
        return false;
    }

    /**
     * Builds a multi-line description with one labelled line per field that is present, and each
     * line ends in a newline. A null device gives an empty string. An empty name or OS, or an
     * updateTime of 0 or less, drops that line. For example, name "Tab", OS empty and updateTime 0
     * give only the device_name label followed by "Tab\n".
     */
    private String getDeviceDesc(VODeviceInfo deviceInfo) {
        if (deviceInfo == null) return "";
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(deviceInfo.deviceName)) {
            sb.append(UIUtils.getString(R.string.device_name)).append(deviceInfo.deviceName).append("\n");
        }
        if (!TextUtils.isEmpty(deviceInfo.os)) {
            sb.append(UIUtils.getString(R.string.device_sys)).append(deviceInfo.os).append("\n");
        }
        if (deviceInfo.updateTime > 0) {
            sb.append(UIUtils.getString(R.string.device_time)).append(TimeConvertUtils.formatDate6(deviceInfo.updateTime)).append("\n");

        }
        return sb.toString();
    }

    /**
     * 代理登录成功
     *
     * @param lAccountID
     * @param szAccount
     */
    @Override
    public void onGatewayLoginSucc(int lAccountID, @NonNull String szAccount) {
        // A successful gateway login is only logged; the later onTDLoginSucc does the real setup.
        L.DBLog(20, "代理登錄成功:id[%d]acc[%s]", lAccountID, szAccount);
    }

    /**
     * 代理登录失败
     *
     * @param nErrorCode
     * @param sAccount
     * @param lAccountID
     */
    @Override
    public void onGatewayLoginFail(int nErrorCode, @NonNull String sAccount, int lAccountID) {
        // Gateway failures are treated exactly like main login failures: they are logged and then
        // checked for a forced exit.
        L.DBLog(20, "代理登錄失敗:id[%d]acc[%s]errcode[%d]", lAccountID, sAccount, nErrorCode);
        checkLogout(nErrorCode);
    }

    /**
     * 登录成功
     *
     * @param vouserallinfo
     * @param platform
     */
    @Override
    public void onTDLoginSucc(@NonNull VOUserAllInfo vouserallinfo, @NonNull Number platform) {
        // The ID, account, update time and property are read from the nested userBaseInfo for
        // logging only.
        L.d("登錄成功:id[%d]acc[%s]updatetime[%d]property[%d]", vouserallinfo.userBaseInfo.userId,
                vouserallinfo.userBaseInfo.userAcc, vouserallinfo.userBaseInfo.updateTime, vouserallinfo.userBaseInfo.userProperty);
        L.d("登錄成功:xianc [%s]", Thread.currentThread().getName());

        // Builds a snapshot of the user info, the current login info and the login server list, so
        // the session can be stored for auto-login.
        VOAutoLoginInfo autoLoginInfo = new VOAutoLoginInfo();
        autoLoginInfo.userInfo.Clone(vouserallinfo);
        autoLoginInfo.loginInfo.Clone(LibLocator.getInstance().getLoginControl().getLoginInfo());
        // The list belongs to a newly created record, so addAll fills an empty list.
        // onSelfInfoChangeNotify clears its list first because it reuses a stored record.
        autoLoginInfo.loginSrvList.addAll(LibLocator.getInstance().getLoginControl().getLoginServerList());
        //保存当前登录成功信息
        UtilCookies.AddAutoLoginedInfo(autoLoginInfo);
        SharedPreUtils.getInstance().saveLoginParams(vouserallinfo);

        //检测重发数据
        UtilChatSender.getInstance().checkResendChatMessage();

        //启动在线设备
        IMOnlineDeviceManage.getInstance().Start();
        //启动服务器通知器
        ListenManager.getInstance().onLogined(vouserallinfo);


        //启动表情包管理器
        EmojiPackManager.getInstance().Start();

        //清除备注名
        UtilDB.deleteUserRemark(vouserallinfo.userId());
        //最近使用经典表情
        EmojiSmileysManager.initRecentEmoji();
        //最近使用emoji表情
        EmojiAnimalsManager.initRecentEmoji();
        //请求自己的会议设置
        MeetingHelper.getInstance().requestSelfMeetSet();

        //初始化谷歌支付
        GooglePayManager.getInstance().initBackground(AppConstants.mApplication);
    }

    /**
     * 登录失败
     *
     * @param nErrorCode
     * @param sAccount
     * @param lAccountID
     */
    @Override
    public void onTDLoginFail(int nErrorCode, @NonNull String sAccount, int lAccountID) {
        L.DBLog(20, "登錄失敗:id[%d]acc[%s]errcode[%d]", lAccountID, sAccount, nErrorCode);
        // The failure is logged, and checkLogout decides whether the session has to end. Codes
        // outside its set are only logged.
        checkLogout(nErrorCode);

    }

    /**
     * 被注销登录,需要跳到到登录界面
     *
     * @param vouserallinfo
     * @param bClearAutologin
     */
    @Override
    public void onLogout(@NonNull VOUserAllInfo vouserallinfo, boolean bClearAutologin) {
        // bClearAutologin controls two things: deleting the stored auto-login record, and
        // returning to PreLoginActivity. When it is false, the record is kept and no navigation
        // happens.
        if (bClearAutologin)
            UtilCookies.DelAutoLoginedInfo();

        L.DBLog(20, "主動登出系統了");

        // Audio playback stops on every logout, whatever the flag.
        AudioPlayMg.getInstance().stopAllPlay();
        if (bClearAutologin) {
            //回到首页
            PreLoginActivity.actionActivity(AppConstants.mApplication);
        }
    }

    /**
     * 被踢退出系统,需要跳转到登录界面
     *
     * @param loginoutCode
     * @param loginDeviceInfoJson
     */
    @Override
    public void onKicked(int loginoutCode, @NonNull String loginDeviceInfoJson) {
        // Builds the dialog text from the kick reason codes 1 to 6. Any other code leaves the
        // message empty, but the dialog still shows with its title. Unlike checkLogout, this
        // method neither checks login completion nor closes sockets. Logout runs only when the
        // user presses OK.
        L.d("被路踢出系統,原因[%d][%s]", loginoutCode, loginDeviceInfoJson);

        String title, message;
        StringBuilder sb = new StringBuilder();

        title = UIUtils.getString(R.string.dialog_title_onkicked_title);
        switch (loginoutCode) {
            case 1:
                sb.append(UIUtils.getString(R.string.dialog_title_onkicked_reason1));
                break;
            case 2:
                //重新登录
                sb.append(UIUtils.getString(R.string.dialog_title_onkicked_reason2));
                break;
            case 3:
                //被踢
                sb.append(UIUtils.getString(R.string.dialog_title_onkicked_reason3));
                break;
            case 4:
                //关闭允许同时登录
                sb.append(UIUtils.getString(R.string.dialog_title_onkicked_reason4));
                break;
            case 5:
                //其它设备登录
                sb.append(UIUtils.getString(R.string.dialog_title_onkicked_reason5)).append("\n");
                // If the device JSON is empty, the message is only the reason text followed by a
                // trailing newline.
                if (!TextUtils.isEmpty(loginDeviceInfoJson)) {
                    //设备信息
                    VODeviceInfo deviceInfo = new VODeviceInfo();
                    // The JSON is parsed into a fresh VODeviceInfo. getDeviceDesc then skips any
                    // field the JSON left empty or at zero.
                    deviceInfo.fromJsonString(loginDeviceInfoJson);
                    sb.append(getDeviceDesc(deviceInfo));
                }
                break;
            case 6:
                sb.append(UIUtils.getString(R.string.dialog_title_onkicked_reason6));
                break;
        }


        message = sb.toString();
        // The final title and message are logged at error level before the dialog is shown.
        L.e("Title[%s]Message[%s]", title, message);
        DialogXUtil.getInstance().showTipOnlyOk(AppConstants.mApplication, title, message, new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                //回首頁面
                //回首頁
                LibLocator.getInstance().Logout();
                return false;
            }
        }, false);

    }

    /**
     * 其它設備上線[其它客户端登录了]
     *
     * @param otherLoginDeviceInfo
     */
    @Override
    public void onOtherDevLogin(@NonNull final VOOtherLoginDeviceInfo otherLoginDeviceInfo) {
        //其它設備上線提示
        L.d("其它設備上線111[%s]", otherLoginDeviceInfo.toJsonString());
        // The device manager is updated on the main thread. The final parameter is captured by the
        // Runnable, so the same object reaches deviceOnline.
        ThreadUtil.runOnMain(new Runnable() {
            @Override
            public void run() {
                IMOnlineDeviceManage.getInstance().deviceOnline(otherLoginDeviceInfo);
            }
        });

    }

    /**
     * 通知其它設備下線[其它客户端登出了]
     *
     * @param otherLoginDeviceInfo
     */
    @Override
    public void onOtherDevLogout(@NonNull VOOtherLoginDeviceInfo otherLoginDeviceInfo) {
        //其它設備下線提示
        L.d("其它設備下線[%s]", otherLoginDeviceInfo.toJsonString());

        // Only a device whose info reports isLoginOut is marked offline. Other logout notices are
        // only logged.
        if (otherLoginDeviceInfo.deviceInfo.isLoginOut()) {
            ThreadUtil.runOnMain(() -> IMOnlineDeviceManage.getInstance().deviceOffline(otherLoginDeviceInfo));
        }

    }

    /**
     * 其它設備设置信息修改通知
     *
     * @param deviceInfo
     */
    @Override
    public void onOtherDevSetInfoChange(@NonNull VODeviceInfo deviceInfo) {

        // The settings update is queued for the main thread, while the event below is posted from
        // the calling thread.
        ThreadUtil.runOnMain(() -> IMOnlineDeviceManage.getInstance().updateDeviceInfo(deviceInfo));

        OtherDeviceSetInfoUpdateEvent.postEvent(deviceInfo);

        // A settings change that also reports a logout takes the device offline, following the
        // same route as onOtherDevLogout.
        if (deviceInfo.isLoginOut()){
            // deviceOffline takes a VOOtherLoginDeviceInfo, so the plain device info is cloned
            // into a new wrapper.
            VOOtherLoginDeviceInfo otherLoginDeviceInfo  = new VOOtherLoginDeviceInfo();
            otherLoginDeviceInfo.deviceInfo.Clone(deviceInfo);

            ThreadUtil.runOnMain(() -> IMOnlineDeviceManage.getInstance().deviceOffline(otherLoginDeviceInfo));
        }
    }

    /**
     * 自动登录时,其它设备已级登录,我需要退出时，这是一个通知
     *
     * @param targetDeviceInfo
     */
    @Override
    public void onLoginedInOtherDevice(@NonNull VODeviceInfo targetDeviceInfo) {
        // Tells the user their account is already logged in on another device, using getDeviceDesc
        // for the details. Logout runs only after OK is pressed, and no sockets are closed here
        // first.
        L.DBLog(20, "自动登录时，其它設備已级登錄，我需要退出系統[%s]", targetDeviceInfo.toJsonString());

        String title = UIUtils.getString(R.string.acc_login_other_device);
        String message = getDeviceDesc(targetDeviceInfo);
        DialogXUtil.getInstance().showTipOnlyOk(AppConstants.mApplication, title, message, new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                //回首頁面
                //回首頁
                LibLocator.getInstance().Logout();
                return false;
            }
        }, false);

    }

    /**
     * 新设备登录，需要进行授权
     *
     * @param voIdentifyNewDeviceInfo
     */
    @Override
    public void onNewDeviceNeedAuth(@NonNull VOIdentifyNewDeviceInfo voIdentifyNewDeviceInfo) {
        L.d("新設備需要驗證[%s]", voIdentifyNewDeviceInfo.toJsonString());

        // Opens the verification screen with the application context and passes along the full
        // identify info.
        NewDeviceLoginActivity.start(AppConstants.mApplication, voIdentifyNewDeviceInfo);
    }

    /**
     * 收到新设备授权结果，此时新设备上登录成功/失败
     *
     * @param authCode
     */
    @Override
    public void onNewDeviceAuthResult(int authCode) {
        L.d("收到新設備授權結果[%s]", authCode);

        // The raw auth code is forwarded unchanged; subscribers decide what success or failure
        // means.
        NewDeviceAuthResultEvent.postEvent(authCode);

    }

    /**
     * 需要绑定第三方信息
     *
     * @param types
     */
    @Override
    public void onNeedBindThirdInfo(@NonNull List<Integer> types) {
        // Every required type is logged before one of them is acted on.
        for (int i = 0; i < types.size(); i++) {
            L.e("需要綁定第三方信息，類型[%d]", types.get(i));
        }

        // 10: 手机号码, 20: 邮箱
        if (types.contains(10)) {
            // The phone branch comes first, so a list holding both 10 and 20 opens only the
            // phone-binding screen. A list with only 20 is logged and nothing else happens.
            L.e("需要綁定手机号码");
            //弹出绑定界面
            BindPhoneActivity.startNewTask(AppConstants.mApplication);
        } else if (types.contains(20)) {
            L.e("需要綁定邮箱");

        }
    }

    /**
     * 通知推荐用户
     *
     * @param recommendInfos
     */
    @Override
    public void onRecommendFriends(@NonNull List<VORecommendFriendInfo> recommendInfos) {
        // Recommendations are only logged; nothing is stored or shown.
        for (int i = 0; i < recommendInfos.size(); i++) {
            VORecommendFriendInfo item = recommendInfos.get(i);
            L.e("被動收到好友推薦:[%s]", item.userBaseInfo.toJsonString());
        }
    }

    /**
     * 消息推送通知
     *
     * @param chatInfo
     */
    @Override
    public void onMessagePushNotify(@NonNull VOChatInfo chatInfo) {
        // Messages marked as needing no notification are dropped before the foreground check.
        if (!chatInfo.isNeedNotify) return;

        // In the background, the sender's base info is copied from the local database into
        // chatInfo, which changes the caller's object, and a system notification is shown. In the
        // foreground, only the new-message sound plays.
        if (!HomeApplication.getApplication().isForeground()) {
            //获取UserInfo
            chatInfo.fromInfo.Clone(UtilDB.getUserBaseInfo(chatInfo.fromUserID()));
            //其它页面、展示通知
            PushHelp.getInstance().showChatPushMessage(AppConstants.mApplication, chatInfo);

        } else {
            //活跃状态，直接播放声音
            AudioChatMsgPush.getInstance().playNewMessagePushSound();
        }
    }

    /**
     * 添加自动删除消息
     *
     * @param chatInfo
     */
    @Override
    public void onAddAutoDelMessage(@NonNull VOChatInfo chatInfo, boolean bLogin) {
        // During login, the whole auto-delete tracking restarts and chatInfo is not used.
        // Otherwise, only this message is added to the tracker.
        if (bLogin) {
            ChatMsgAutoDelUtils.getInstance().reStart();
        } else {
            ChatMsgAutoDelUtils.getInstance().addMsg(chatInfo);
        }

    }

    /**
     * 消息删除操作
     *
     * @param msgDeleteOper
     */
    @Override
    public void onSelfMsgDeleteOper(@NonNull MsgDeleteOper msgDeleteOper) {
        //通知其它客戶端,刪除消息
        ListenManager.getInstance().onSelfMsgDeleteOper(msgDeleteOper);
    }

    /**
     * 自己信息有修改变动
     *
     * @param selfInfoChange
     */
    @Override
    public void onSelfInfoChangeNotify(@NonNull VOUserAllInfo selfInfoChange) {
        L.d("自己個人信息有變動:[%s]", selfInfoChange.toJsonString() + selfInfoChange.userSetInfo.isPCOnlineSilent());
        // The stored auto-login record is refreshed only if one exists. After a logout that
        // cleared it, the change is not saved for auto-login.
        VOAutoLoginInfo vaoAutologin = UtilCookies.GetAutoLoginedInfo();
        if (vaoAutologin != null) {
            vaoAutologin.userInfo.Clone(selfInfoChange);
            vaoAutologin.loginInfo.Clone(LibLocator.getInstance().getLoginControl().getLoginInfo());
            // The server list is cleared before it is refilled. Without this, every profile change
            // would append a duplicate copy of the servers.
            vaoAutologin.loginSrvList.clear();
            vaoAutologin.loginSrvList.addAll(LibLocator.getInstance().getLoginControl().getLoginServerList());
            UtilCookies.AddAutoLoginedInfo(vaoAutologin);
        }

        // Listeners are notified whether or not a stored auto-login record was found above.
        ListenManager.getInstance().onSelfInfoChanged(selfInfoChange);
    }

    /**
     * 我关注的人用户在线状态发生变动
     *
     * @param onlineData
     */
    @Override
    public void onFollowUserStatusChanged(@NonNull VOOnlineStatusInfo onlineData) {
        L.d("我關注的人用戶在線狀態發生變動:[%d][%s]", onlineData.userId, onlineData.toJsonString());

        // The status change is forwarded unchanged; this method only adds a log line.
        ListenManager.getInstance().onFollowUserStatusChanged(onlineData);
    }

    /**
     * 群成员自己的设置信息改变
     *
     * @param groupMemInfo
     */
    @Override
    public void onSelfGroupMemSetInfoChanged(@NonNull VOGroupMemInfo groupMemInfo) {
        // Posted as an event only; no stored data is updated here.
        SelfGroupMemSetInfoUpdateEvent.postEvent(groupMemInfo);
    }

    /**
     * 群信息發生變動
     *
     * @param groupID
     */
    @Override
    public void onGroupInfoChanged(@NonNull String groupID) {
        L.d("群信息發生變動:[%s]", groupID);
        // The group change goes both to ListenManager and to the group list LiveData, so the
        // friends page reloads as well.
        ListenManager.getInstance().onGroupInfoChanged(groupID);
        //刷新好友页面
        GroupListUpdateLiveData.getInstance().postValue(true);
    }

    /**
     * 群成员备注信息发生变动
     *
     * @param memberInfo
     */
    @Override
    public void onGroupMembNickNameChanged(@NonNull VOGroupMemInfo memberInfo) {
        GroupMemNickNameUpdateEvent.postEvent(memberInfo);
    }

    /**
     * 群头像值变动
     *
     * @param groupID
     * @param groupAvatarVal
     */
    @Override
    public void onGroupAvatarValChanged(@NonNull String groupID, @NonNull String groupAvatarVal) {
        L.d("群头像發生變動:[%s]", groupID);
        // Both the group ID and the new avatar value travel in the event, so subscribers do not
        // have to look them up again.
        GroupAvatarUpdateEvent.postEvent(groupID, groupAvatarVal);
    }

    /**
     * 加入了一个群
     *
     * @param groupID
     */
    @Override
    public void onJoinNewGroup(@NonNull String groupID) {
        L.d("被邀请加入了一个新群:[%s]", groupID);

        //刷新好友页面
        GroupListUpdateLiveData.getInstance().postValue(true);
    }

    /**
     * 被踢出群,或者被群解散

     * @param groupIDS
     */
    @Override
    public void onBeLeaveGroup(@NonNull List<String> groupIDS) {
        L.d("被离开了一个群:[%s]", groupIDS);
        // Every group left is sent as one event carrying the whole ID list.
        BeLeaveGroupEvent.postEvent(groupIDS);
    }

    /**
     * 自己需要刷新群列表
     */
    @Override
    public void onRefreshGroupList() {
        L.d("刷新群列表");
        //刷新好友页面
        GroupListUpdateLiveData.getInstance().postValue(true);
    }

    /**
     * 刷新好友列表
     */
    @Override
    public void onRefreshFriendList() {
        L.d("刷新好友列表");
        // The event carries no data; subscribers reload the friend list themselves.
        RefreshFriendListNotifyEvent.postEvent();
    }

    /**
     * 来了一个新朋友
     *
     * @param friendUserInfo
     */
    @Override
    public void onNewFriendCome(@NonNull VOFriendUserInfo friendUserInfo) {
        L.d("来了一个新好友:[%d]", friendUserInfo.userId());
        // The same event class carries both additions, with the full friend info, and removals,
        // with only the user ID, as onFriendDismiss below shows.
        FriendComeNotifyEvent.postAddEvent(friendUserInfo);

    }

    /**
     * 好友关系解除
     *
     * @param userID
     */
    @Override
    public void onFriendDismiss(int userID) {
        L.d("好友关系解除:[%d]", userID);
        FriendComeNotifyEvent.postDelEvent(userID);
    }

    /**
     * 被动收到用户申请,需要提示
     *
     * @param makeFriendReq
     */
    @Override
    public void onMakeFriendReqCome(@NonNull VOMakeFriendInfo makeFriendReq) {
        //播放一个新消息提示震动
        AudioChatMsgPush.getInstance().playNewMessagePushSound();
        //发布消息
        NewMakeFriendNotifyEvent.postEvent(makeFriendReq);
    }

    /**
     * 被动收到好友、群内成员等用户信息更新
     *
     * @param userInfo
     */
    @Override
    public void onOtherUserInfoUpdate(@NonNull List<VOUserBaseInfo> userInfo) {
        for (int i = 0; i < userInfo.size(); i++) {
            VOUserBaseInfo vouserBaseInfo = userInfo.get(i);
            L.d("好友、群内成员等用户信息更新了:[%s]", vouserBaseInfo.toJsonString());
        }
        // Each updated user is logged on its own, and the whole list is then posted once.
        OtherUserInfoUpdateEvent.postEvent(userInfo);
    }

    /**
     * 收藏夹列表更新
     */
    @Override
    public void onFavorListUpdated(@NonNull List<VOFavoutites> favoutites) {
        // The refresh event carries no data, and the favourites list received here is not passed
        // on.
        RefreshFavorListEvent.postEvent();
    }

    /**
     * VIP错误码处理 -- 开通VIP
     *
     * @param errorCode
     * @param extraValue
     */
    @Override
    public void notifyHandleVipErrorCode(int errorCode, String extraValue) {
        // The error code goes to the general VIP handler, which ignores any code it does not list.
        handleOpenVipErrorCode(errorCode, extraValue);
    }

    /**
     * VIP错误码处理 -- 组成员限制
     *
     * @param errorCode
     * @param extraValue
     * @param isJoin
     * @param needShowOpenVipDialogOnVip 普通VIP开通
     */
    @Override
    public void notifyHandleGroupMembersVipErrorCode(int errorCode, String extraValue, boolean isJoin, boolean needShowOpenVipDialogOnVip) {
        // needShowErrorCode is false on this path, so the content has no error-code suffix.
        handleOpenVipGroupMembersErrorCode(errorCode, extraValue, isJoin, needShowOpenVipDialogOnVip, false);
    }

    /**
     * 需要手机授权
     *
     * @param deviceUDID
     * @param qrvalue
     * @param createTime
     */
    @Override
    public void notifyNeedPhoneAuth(String deviceUDID, String qrvalue, long createTime) {
        // Packs the phone-auth request into the same VOQRCodeResult shape that
        // onOtherDeviceApplyAuth builds. hasOtherDeviceLogin is read from the device manager at
        // this moment.
        VOQRCodeResult voqrCodeResult = new VOQRCodeResult();
        voqrCodeResult.deviceUdiD = deviceUDID;
        voqrCodeResult.qrValue = qrvalue;
        voqrCodeResult.createTime = createTime;
        voqrCodeResult.hasOtherDeviceLogin = IMOnlineDeviceManage.getInstance().hasOtherDeviceLogin();

        AuthDeviceLoginEvent.postEvent(voqrCodeResult, 0);
    }

    /**
     * 设备申请授权
     *
     * @param applyDeviceList
     */
    @Override
    public void onOtherDeviceApplyAuth(List<VOOtherLoginDeviceInfo> applyDeviceList) {
        // A null list does nothing. Otherwise, only the last device in the list is turned into the
        // auth event.
        if (applyDeviceList != null) {
            VOQRCodeResult voqrCodeResult = new VOQRCodeResult();

            VOOtherLoginDeviceInfo otherDevice = applyDeviceList.get(applyDeviceList.size() - 1);
            voqrCodeResult.deviceUdiD = otherDevice.deviceUdid();
            // The device's authorization code is used as the QR value, and its update time as the
            // creation time.
            voqrCodeResult.qrValue = otherDevice.deviceInfo.authorizeCode;
            voqrCodeResult.createTime = otherDevice.deviceInfo.updateTime;
            voqrCodeResult.hasOtherDeviceLogin = IMOnlineDeviceManage.getInstance().hasOtherDeviceLogin();

            AuthDeviceLoginEvent.postEvent(voqrCodeResult, 0);
        }
    }

    /**
     * Codes 7020, 5055 and 3421 each show the open-VIP dialog with their own title and text. For
     * 3421, extraValue is formatted into the friend-limit text. Code 5000 is passed on with isJoin
     * false, the VIP dialog enabled and the error-code suffix turned on. Any other code does
     * nothing.
     */
    public void handleOpenVipErrorCode(int errorCode, String extraValue) {
        switch (errorCode) {
            case 7020://通话时长超限
                showOpenVipDialog(AppConstants.mApplication.getString(R.string.mediacall_time_is_over), AppConstants.mApplication.getString(R.string.mediacall_time_limit_content));
                break;
            case 5055:
                showOpenVipDialog(AppConstants.mApplication.getString(R.string.exceeded_group_limit_tip), AppConstants.mApplication.getString(R.string.group_limit_content));
                break;
            case 3421: //超过好友上限
                showOpenVipDialog(AppConstants.mApplication.getString(R.string.exceeded_friend_limit_tip), AppConstants.mApplication.getString(R.string.friend_limit_content,extraValue));
                break;
            case 5000://群成员数量超限
                handleOpenVipGroupMembersErrorCode(errorCode, "", false, true, true);
                break;

        }
    }

    /**
     * Every call builds the title and content, but only errorCode 5000 shows anything. For
     * example, a call from notifyHandleGroupMembersVipErrorCode with 5000, isJoin true and the VIP
     * flag false shows a plain tip with the join text and no suffix.
     */
    public void handleOpenVipGroupMembersErrorCode(int errorCode, String extraValue, boolean isJoin, boolean needShowOpenVipDialogOnVip, boolean needShowErrorCode) {
        String title = AppConstants.mApplication.getString(R.string.exceeded_group_members_limit_tip);
        String content = AppConstants.mApplication.getString(isJoin ? R.string.group_members_limit_join_content : R.string.group_members_limit_invite_content);
        if (needShowErrorCode) {
            // The suffix is the error_code_5000 text, a comma, and then
            // group_members_limit_content3 for VIP users or group_members_limit_content2 for
            // everyone else.
            content += AppConstants.mApplication.getString(R.string.error_code_5000) + "," + AppConstants.mApplication.getString(LibLocator.getInstance().getUserInfo().getIsVip() ? R.string.group_members_limit_content3 : R.string.group_members_limit_content2);
        }

        String closeStr = AppConstants.mApplication.getString(R.string.dialog_close);

        if (errorCode == 5000) {
            // A non-VIP user gets the open-VIP dialog when needShowOpenVipDialogOnVip is set. A
            // VIP user, or a caller passing false, gets a plain tip with the limit title, the
            // built content as its text and a single close button.
            if (needShowOpenVipDialogOnVip && !LibLocator.getInstance().getUserInfo().getIsVip()) {
                // This dialog uses its own group_members_limit_content text, so the content built
                // above, including any suffix, is not shown on this branch.
                showOpenVipDialog(title, AppConstants.mApplication.getString(R.string.group_members_limit_content));
            } else {
                // A single close button in red. The listener only returns false, so pressing it
                // just closes the tip.
                DialogXUtil.getInstance().showTipOnlyOk(AppConstants.mApplication, title, content, closeStr, R.color.red_df, new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                }, true);
            }
        }
    }

    /**
     * Shows a two-button confirm dialog. The close button is red and has no listener. The
     * go_open_vip button opens the VIP purchase screen as a new task from the application context.
     */
    private void showOpenVipDialog(String title, String Content) {
        DialogXUtil.getInstance().showConfirm(AppConstants.mApplication, title, Content, -1, Gravity.CENTER, AppConstants.mApplication.getString(R.string.dialog_close), R.color.red_df,
                null, AppConstants.mApplication.getString(R.string.go_open_vip), R.color.btn4, (baseDialog, v) -> {
                    //开通大会员
                    PayVipDetailActivity2.startNewTask(AppConstants.mApplication);
                    // The dialog is dismissed explicitly after the purchase screen is launched,
                    // and then the listener returns false.
                    baseDialog.dismiss();
                    return false;
                }, true);


    }


}
