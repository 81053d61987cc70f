/*
 * Firebase calls this service on the device for token changes and incoming messages. The shared
 * PushGetterHandler is fetched from the PushGetterClient singleton when the service instance is
 * constructed, so the client must be set up before Firebase starts the service. A new token is
 * reported to the handler's receiver as a GOOGLE PlatformBean, the same way
 * FcmPushProvider.register reports one.
 */
package com.lorrelia.push.providers.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorrelia.push.core.PlatformBean;
import com.lorrelia.push.core.PushGetterClient;
import com.lorrelia.push.core.PushGetterHandler;
import com.lorrelia.push.core.PushNotificationBean;

/**
 * 收到 FCM 推送的消息，被拉起会进来的类
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /** 日志 tag */
    private static final String TAG =  MyFirebaseMessagingService.class.getSimpleName();

    PushGetterHandler handler = PushGetterClient.getInstance().getHandler();

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * 收到新的 token 时回调
     */
    @Override
    public void onNewToken(String token) {

        handler.getLogger().log(TAG, "onNewToken返回:"+token);

        PlatformBean platformBean = new PlatformBean(FcmPushProvider.PLATFORM,token);
        handler.getReceiver().onRegisterSucceed(this,platformBean);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        PushNotificationBean pushNotificationBean = new PushNotificationBean();
        pushNotificationBean.setPlatform(FcmPushProvider.PLATFORM);

        // Only messages with a notification part fill in title, description and payload from that
        // part. Data-only messages are just logged.
        if (message.getNotification() != null) {

            pushNotificationBean.setTitle(message.getNotification().getTitle());
            pushNotificationBean.setDescription(message.getNotification().getBody());

            pushNotificationBean.setPayload(message.getNotification().getBody());
            pushNotificationBean.setPassThrough(message.getNotification() ==null);

            handler.getLogger().log(TAG,"have new remote message:"+message.getNotification().getBody());

        } else {
            handler.getLogger().log(TAG,"have new remote message but getNotification is null");

        }
    }
}
