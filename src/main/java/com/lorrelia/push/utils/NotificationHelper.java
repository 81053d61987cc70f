/*
 * Builds and posts the app's push notifications on Android. createDefaultNotificationChannel
 * deletes every existing channel and registers four high-importance channels: remote and local
 * messages, and remote and local calls, each with a raw-resource sound. showLoaclNewMessage and
 * showLoaclVoip choose one of those channel IDs and go through show. show fills a custom
 * RemoteViews layout from a PushNotificationBean, builds the notification through
 * createNotification and posts it, while Glide loads the round avatar into the same layout
 * afterwards. On Android O and later the channels must be registered before anything is posted,
 * since a notification sent to an unknown channel is not shown.
 */
package com.lorrelia.push.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;
import com.lorrelia.push.R;
import com.lorrelia.push.core.PushNotificationBean;

import java.util.List;

/**
 *
 *@desc 通知栏推送工具
 */
public class  NotificationHelper {
    private static final String TAG = "NotificationHelper";
    /**
     * Shared by every show call and raised before each post, so each notification gets a new ID
     * and none replaces an earlier one; the first one posted uses 1.
     */
    private static int notifyId=0;

    /**
     * 创建默认的通知渠道
     *
     * @param context
     */
    public static void createDefaultNotificationChannel(Context context){
        //先清理已有渠道
        removeAllChannel(context);
        // Channels exist only from Android O; below that this method creates nothing, and
        // removeAllChannel before it does nothing either.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O) {
            //远程-接收消息
             createNotificationChannel(context,context.getString(R.string.default_notification_channel_id_message), context
                    .getString(R.string.default_notification_channel_name_message), NotificationManager
                    .IMPORTANCE_HIGH,getSoundFileUri(context,R.raw.push_default),"new message");

            //远程-音视频呼叫
            createNotificationChannel(context, context.getString(R.string.default_notification_channel_id_voip), context
                    .getString(R.string.default_notification_channel_name_voip), NotificationManager
                    .IMPORTANCE_HIGH,getSoundFileUri(context,R.raw.call_ring),"remote voip");

            //本地-新消息通知
            createNotificationChannel(context, context.getString(R.string.default_notification_channel_id_message_local), context
                    .getString(R.string.default_notification_channel_name_message_local), NotificationManager
                    .IMPORTANCE_HIGH,getSoundFileUri(context,R.raw.push_default),"local new message");

            //本地-音视频呼叫
            createNotificationChannel(context, context.getString(R.string.default_notification_channel_id_voip_local), context
                    .getString(R.string.default_notification_channel_name_voip_local), NotificationManager
                    .IMPORTANCE_HIGH,getSoundFileUri(context,R.raw.push_default),"local voip");

        }

    }

    /**
     * 创建通知渠道
     *
     * @param context
     * @param channelId
     * @param channelName
     * @param importance
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createNotificationChannel(Context context, String channelId, String channelName, int
            importance,Uri soundUri,String desc) {
        // Once the system has registered a channel, the app can change only its name and
        // description; importance, sound, lights and vibration stay as first set.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.enableLights(true);
        channel.enableVibration(true);
        // VISIBILITY_PUBLIC lets the full notification content appear on the lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setLightColor(Color.BLUE);
        // False keeps the channel subject to Do Not Disturb.
        channel.setBypassDnd(false);
        channel.setShowBadge(true);
        channel.setDescription(desc);

        //允许气泡通知
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            // setAllowBubbles exists only from API 29 (Q), so this check keeps the call off O and
            // P devices.
            channel.setAllowBubbles(true);
        }

        //自定义通知声音
        if (soundUri != null) {
            // From O the channel's sound takes the place of any sound set on a single
            // notification; the attributes mark it as notification playback.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            channel.setSound(soundUri, audioAttributes);
        }


        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    /**
     * 获取声音文件的uri
     *
     * @param context
     * @param rawRes
     * @return
     */
    private static Uri getSoundFileUri(Context context, int rawRes) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + rawRes);
    }

    /**
     * 移除所有通知渠道
     * @param context
     */
    public static void removeAllChannel(Context context){
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context
                    .NOTIFICATION_SERVICE);
            List<NotificationChannel> channels = notificationManager.getNotificationChannels();
            // Deletes every channel the app owns, including any created outside this class, so
            // whoever needs such a channel must create it again afterwards.
            for (NotificationChannel channel : channels) {
                String id = channel.getId();
                notificationManager.deleteNotificationChannel(id);
                Log.d(TAG, "deleted channel id:"+id);
            }
        }
    }
    /**
     * 清理所有通知
     *
     * @param context
     */
    public static void clearAllNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context
                .NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, not only those shown through this class.
        manager.cancelAll();
    }


    /**
     * 远程新消息
     * @param mContext
     * @return
     */
    public static String getRemoteNewMessageChannelID(Context mContext) {
        return mContext.getString(R.string.default_notification_channel_id_message);
    }

    /**
     * 远程-视频呼叫
     * @param mContext
     * @return
     */
    public static String getRemoteVoipChannelID(Context mContext) {
        return mContext.getString(R.string.default_notification_channel_id_voip);
    }

    /**
     * 本地新消息
     * @param mContext
     * @return
     */
    public static String getLocalNewMessageChannelID(Context mContext) {
        return mContext.getString(R.string.default_notification_channel_id_message_local);
    }

    /**
     * 本地-视频呼叫
     * @param mContext
     * @return
     */
    public static String getLocalVoipChannelID(Context mContext) {
        return mContext.getString(R.string.default_notification_channel_id_voip_local);
    }

    //--------------消息通知 start----------------

    /**
     * 创建消息推送时的自定义视图
     * @param context
     * @param notificationBean
     * @return
     */
    private static RemoteViews createRemoteViews(Context context, PushNotificationBean notificationBean) {

        // The system draws this layout in another process, so it can only be changed through
        // RemoteViews setters; every view ID used below must exist in
        // push_custom_notification_message_layout.
        RemoteViews remoteViews=  new RemoteViews(context.getPackageName(), R.layout
                .push_custom_notification_message_layout);

        remoteViews.setTextViewText(R.id.tv_push_notify_time,notificationBean.getTime());

        // An empty or null title hides its view instead of leaving a blank row above the content.
        if(TextUtils.isEmpty(notificationBean.getTitle())){
            remoteViews.setViewVisibility(R.id.tv_push_notify_title,View.GONE);
        }else {
            remoteViews.setTextViewText(R.id.tv_push_notify_title,notificationBean.getTitle());
        }

        remoteViews.setTextViewText(R.id.tv_push_notify_content,notificationBean.getContent());

        // Clears the avatar slot; Glide in show puts the placeholder and then the loaded picture
        // here.
        remoteViews.setImageViewBitmap(R.id.iv_push_notify_head,null);
        return remoteViews;
    }

    /**
     * 展示通知
     * @param context
     * @param notificationBean
     * @param intent
     */
    private static void show(Context context, String channelID, PushNotificationBean notificationBean, Intent intent) {
        // Fixes high priority and no sound; from O the channel's sound applies anyway.
        show(context,channelID,notificationBean,intent,NotificationCompat.PRIORITY_HIGH,null);
    }

    /**
     * 展示通知
     * @param context
     * @param channelID  渠道ID
     * @param notificationBean
     * @param intent
     * @param priority 优先级
     * @param sound  声音
     */
    private static void show(Context context, String channelID, PushNotificationBean notificationBean, Intent intent, int priority, Uri sound) {
        // Raised before use so that the Glide target and the notify call below share this ID.
        notifyId++;
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //获取自定义的通知视图
        RemoteViews remoteViews = createRemoteViews(context, notificationBean);

        NotificationCompat.Builder builder = createNotification(context, remoteViews, channelID, notificationBean, intent);
        Notification notification = builder.build();

        // When the avatar bitmap is ready, NotificationTarget writes it into iv_push_notify_head
        // of remoteViews and posts again under notifyId. That replaces the notification posted
        // below with one that shows the avatar.
        NotificationTarget notificationTarget = new NotificationTarget(
                context,
                R.id.iv_push_notify_head,
                remoteViews,
                notification,
                notifyId);

        // Crops the avatar to a circle; av_user_null is shown while loading and when the URL is
        // missing or the load fails.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        options.placeholder(R.mipmap.av_user_null).error(R.mipmap.av_user_null);
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(notificationBean.getAvatarUrl())
                .into(notificationTarget);
        // Posts under notifyId, so the user sees a single notification that gains its avatar when
        // Glide finishes.
        notificationManager.notify(notifyId, builder.build());
    }
    /**
     * 创建通知实体
     * @param context
     * @param remoteViews
     * @param channelID
     * @param notificationBean
     * @param intent
     * @return
     */
    public static NotificationCompat.Builder createNotification(Context context, RemoteViews remoteViews, String channelID, PushNotificationBean notificationBean, Intent intent) {
        // Public entry that fixes high priority and a null sound.
        return createNotification(context,remoteViews,channelID,notificationBean,intent,NotificationCompat.PRIORITY_HIGH,null);
    }
    /**
     * 创建通知实体
     * @param context
     * @param remoteViews
     * @param channelID  渠道ID
     * @param notificationBean
     * @param intent
     * @param priority优先级
     * @param sound 声音
     * @return
     */
    private static NotificationCompat.Builder createNotification(Context context, RemoteViews remoteViews, String channelID, PushNotificationBean notificationBean, Intent intent,
                                                                 int priority, Uri sound) {
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23 (M), and from Android 12 every PendingIntent must
        // state whether it is mutable. FLAG_UPDATE_CURRENT lets a later notification with the same
        // request code and an equal intent overwrite the extras of the earlier PendingIntent, so
        // tapping either one opens the newest data. Different request codes from the bean keep
        // them apart.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, notificationBean.getPendingIntentRequestCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, notificationBean.getPendingIntentRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        //设置通知默认的ticker的显示文字
        String tickerText = "";
        // tickerText starts empty, so this branch always runs and the ticker is always
        // default_new_msg.
        if (TextUtils.isEmpty(tickerText)) {
            tickerText = context.getString(R.string.default_new_msg);
        }
        NotificationCompat.Builder builder;
        // The channel ID counts only from O; older versions use the deprecated constructor that
        // takes no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, channelID);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        //抽象头像默认图标
        int largeIconRes= notificationBean.getLargeIcon();
        int smallIconRes= notificationBean.getSmallIcon();
        String content = notificationBean.getContent();
        String title = notificationBean.getTitle();

        // An icon value of 0 means the bean set none. The large icon then falls back to
        // ic_launcher. The small icon falls back to ic_push_small_alpha from Lollipop on, where
        // the status bar draws only the icon's alpha channel, and to ic_launcher before that.
        // Empty title or content become null so the standard views leave them out, and the sub
        // text is always null. Priority and sound affect only versions below O; from O the
        // channel's importance and sound apply.
        builder
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconRes==0?R.mipmap.ic_launcher:largeIconRes))
                .setSmallIcon(smallIconRes == 0 ?
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.mipmap.ic_push_small_alpha :
                                R.mipmap.ic_launcher) : smallIconRes)
                .setContentText(TextUtils.isEmpty(content) ? null: content)
                .setContentTitle(TextUtils.isEmpty(title) ? null :title)
                .setSubText(TextUtils.isEmpty(null) ? null :null)
                .setPriority(priority)//优先级
                .setTicker(tickerText)// statusbar显示的文本
                .setContent(remoteViews)// 自定义的内容视图
                .setWhen(System.currentTimeMillis())//  指定通知被创建的时间
                .setShowWhen(true)//展示时间
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)//点击事件
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSound(sound);
        return builder;

    }

    /**
     * 展示本地新消息通知
     * @param context
     * @param notificationBean
     * @param intent
     */
    public static void showLoaclNewMessage(Context context, PushNotificationBean notificationBean, Intent intent){
        // The ID comes from the same string resource that createDefaultNotificationChannel
        // registers, so the channel exists once that method has run on O or later.
        String localNewMessageChannelID = getLocalNewMessageChannelID(context);
        show(context,localNewMessageChannelID,notificationBean,intent);
    }

    /**
     * 展示本地语音呼叫
     * @param context
     * @param notificationBean
     * @param intent
     */
    public static void showLoaclVoip(Context context, PushNotificationBean notificationBean, Intent
            intent) {
        // The call uses the same layout and path as a message, with high priority and no
        // full-screen intent.
        String localVoipChannelID = getLocalVoipChannelID(context);
        show(context,localVoipChannelID, notificationBean, intent);
    }
}
