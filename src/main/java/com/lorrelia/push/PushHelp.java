/*
 * Holds the push platform name and token reported after registration, maps the name to the chat
 * library's push-type enum, and builds local notifications for incoming chat messages and call
 * invitations. setPushTypeAndToken forwards the mapped type and token to LibLocator at once, so
 * getPlatform and getToken reflect the last report. Both show methods fill a PushNotificationBean
 * with avatar, time, title, sender name and content. They then attach an Intent to MainActivity
 * that carries the source object under "data" and a boolean extra telling the main page which kind
 * of notification was tapped.
 */
package com.lorrelia.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.lorrelia.push.core.PushNotificationBean;
import com.lorrelia.push.utils.NotificationHelper;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.protobuf.MiChatDeviceInfo;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.glide.utils.Log;

import java.util.Locale;

/***************
 * 推送辅助类
 */

public class PushHelp {
    private static final String TAG = "PushHelp";
    /**
     * Raw platform name from the registration callback; null until the first report, and matched
     * case-insensitively in getPlatform.
     */
    private String mPlatform;
    /**
     * Last reported token; null until the first report, exposed as an empty string by getToken.
     */
    private String mToken;

    private static PushHelp mInstance;

    private PushHelp() {
    }

    /**
     * Lazily creates the single instance; synchronized so concurrent callers, such as the
     * registration callback thread, cannot create two.
     */
    public static synchronized PushHelp getInstance() {
        if (mInstance == null) mInstance = new PushHelp();
        return mInstance;
    }

    /**
     * Synchronized so platform and token are replaced as a pair; each call overwrites the previous
     * pair.
     */
    public synchronized void setPushTypeAndToken(String platform, String token) {
        mPlatform = platform;
        mToken = token;
        // Passes the mapped enum rather than the raw name, so an empty or unrecognized name
        // reaches LibLocator as EM_MPT_NONE.
        LibLocator.getInstance().setPlatformAndToken(getPlatform(), getToken());
    }

    public String getToken() {
        return mToken == null ? "" : mToken;
    }

    /*************************************************
     * 得到当前平台类型
     *
     * @return {@link MiChatDeviceInfo.EnumMobilePushType} 推送平台
     */
    public MiChatDeviceInfo.EnumMobilePushType getPlatform() {
        if (TextUtils.isEmpty(mPlatform)) {
            Log.e(TAG, "Cannot get the platform type, because is null");
            return MiChatDeviceInfo.EnumMobilePushType.EM_MPT_NONE;
        }
        // Upper-casing with Locale.ROOT keeps the match independent of the device locale; for
        // example "huawei" becomes "HUAWEI" and maps to EM_MPT_HUAWEI.
        switch (mPlatform.toUpperCase(Locale.ROOT)) {
            case DeviceTypeContacts.XIAOMI:
                return MiChatDeviceInfo.EnumMobilePushType.EM_MPT_XIAOMI;
            case DeviceTypeContacts.OPPO:
                return MiChatDeviceInfo.EnumMobilePushType.EM_MPT_OPPO;
            case DeviceTypeContacts.VIVO:
                return MiChatDeviceInfo.EnumMobilePushType.EM_MPT_VIVO;
            case DeviceTypeContacts.GOOGLE:
                return MiChatDeviceInfo.EnumMobilePushType.EM_MPT_GOOGLE;
            case DeviceTypeContacts.MEIZU:
                return MiChatDeviceInfo.EnumMobilePushType.EM_MPT_MEIZU;
            case DeviceTypeContacts.HUAWEI:
                return MiChatDeviceInfo.EnumMobilePushType.EM_MPT_HUAWEI;
            default:
                return MiChatDeviceInfo.EnumMobilePushType.EM_MPT_NONE;
        }
    }

    /*************************************************
     * 清除app通知栏
     *
     * @param context 上下文
     */
    public void clearAppNotification(Context context) {
        NotificationHelper.clearAllNotification(context);
    }

    /**************************************************
     * 显示聊天推送通知
     *
     * @param context 上下文
     * @param info    基本信息
     */
    public void showChatPushMessage(Context context, VOChatInfo info) {
        String time = TimeConvertUtils.getChatTime(info.msgTimeLong());
        // For a one-to-one chat the title and sender name are both the sender's display name; the
        // group branch below replaces the title.
        String from = info.fromInfo.getUserShowName();
        String name = info.fromInfo.getUserShowName();
        String thumb = UtilIMFile.genAliyunHeadThumbURL(info.fromInfo.avatarUrl);
        String content = ChatListUtils.getInstance().getContentByVOChatInfo(info);
        if (info.baseInfo.isGroupMsg()) {
            // A group message uses the session title when the session is known locally, otherwise
            // a generic group string, and prefixes the sender name to the content, e.g. sender "A"
            // and text "hi" give "A:hi".
            VOSessionInfo session = ChatManager.getInstance().getSession(info.sessionID());
            from = session != null ? session.getTitle()
                    : UIUtils.getResString(R.string.str_chat_msg_transpond_title_group);
            content = name + ":" + content;
        }
        // Prefers the locally cached avatar file and falls back to the remote thumbnail URL when
        // that file does not exist.
        String imageThumb = UtilIMFile.getAvatarLocalPath(thumb);
        if (!FileUtils.isFileExists(imageThumb)) imageThumb = thumb;
        PushNotificationBean mBean = new PushNotificationBean();
        mBean.setAvatarUrl(imageThumb);
        mBean.setTime(time);
        mBean.setTitle(from);
        mBean.setFromName(name);
        mBean.setContent(content);
        Intent mIntent = new Intent(context, MainActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chat object travels under "data"; the boolean extra below is what marks it as a chat
        // notification.
        mIntent.putExtra("data", info);
        // 给主页面看，是不是chat消息
        mIntent.putExtra("chatnotify", true);
        NotificationHelper.showLoaclNewMessage(context, mBean, mIntent);
    }

    /**************************************************
     * 显示音视频推送通知
     *
     * @param context 上下文
     */
    public void showVoipPushMessage(Context context) {
        // Uses MediaCallHelper's current room without a null check, so a call room must be set
        // before this runs.
        VOMediaBaseInfo selfInfo = MediaCallHelper.getInstance().getCurRoomInfo();
        VOUserBaseInfo info =
                UtilDB.getUserBaseInfo(MediaCallHelper.getInstance().getSelfInfo().inviteUserId);
        boolean video = selfInfo.isVideoCall();
        String time = TimeConvertUtils.getChatTime(UtilTime.getTimeStamp());
        // When the inviter is not found in the local database, the name and avatar fall back to
        // empty strings.
        String name = info != null ? info.getUserShowName() : "";
        String thumb = info != null ? info.avatarUrl : "";
        // Picks the text from two flags: one-to-one video, one-to-one voice, group video or group
        // voice; e.g. isP2P false and video true selects the multiplayer video string, formatted
        // with the inviter name.
        int resId = selfInfo.isP2P() ? video ? R.string.tip_invite_you_video_calls
                : R.string.tip_invite_you_voice_calls
                : video ? R.string.tip_invite_you_multiplayer_video_calls
                : R.string.tip_invite_you_multiplayervoice_calls;
        String content = context.getString(resId, name);
        String imageThumb = UtilIMFile.getAvatarLocalPath(thumb);
        if (!FileUtils.isFileExists(imageThumb)) imageThumb = thumb;
        // 通知消息
        PushNotificationBean mBean = new PushNotificationBean();
        mBean.setAvatarUrl(imageThumb);
        mBean.setTime(time);
        // Call notifications have an empty title; the inviter is shown through the sender name and
        // content.
        mBean.setTitle("");
        mBean.setFromName(name);
        mBean.setContent(content);
        Intent mIntent = new Intent(context, MainActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("data", selfInfo);
        // 给主页面看，是不是Voip消息
        mIntent.putExtra("voipnotify", true);
        NotificationHelper.showLoaclVoip(context, mBean, mIntent);
    }
}
