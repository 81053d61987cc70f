/*
 * Stands between the providers and the app. Providers hold fixed default logger and receiver
 * objects, which forward to whatever logger and receiver the app sets later. The default logger
 * falls back to the system log only in debug mode. The default receiver drops null or empty
 * registrations and requires an app receiver. Once a GOOGLE token has arrived it is kept ahead of
 * the others, and callbacks on the main thread are moved to a new thread.
 */
package com.lorrelia.push.core;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/***************
 * 推送日志与回调的分发
 */

public class PushGetterHandler {

    private final String TAG = "PushGetterHandler";

    /**
     * 真实的日志收集器
     */
    private PushExtLogger callLogger;

    /**
     * 真实的推送获取接收器
     */
    private PushGetterReceiver callPushReceiver;

    /**
     * 默认的日志收集器(不为空)
     */
    private final DefaultPushExtLogger defaultLogger = new DefaultPushExtLogger();

    /**
     * 默认的推送接收器(不为空)
     */
    private final DefaultPushGetterReceiver defaultReceiver = new DefaultPushGetterReceiver();

    /**
     * 获得日志收集器
     */
    public PushExtLogger getLogger() {
        // Returns the forwarding wrapper, never the app logger itself, so holders of it see later
        // setCallLogger changes.
        return defaultLogger;
    }

    /**
     * 获得推送收集器
     */
    public PushGetterReceiver getReceiver() {
        return defaultReceiver;
    }

    /**
     * 设置真实的日志收集器
     */
    public void setCallLogger(PushExtLogger logger) {
        this.callLogger = logger;
    }

    /**
     * 设置真实的推送接收器
     */
    public void setCallReceiver(PushGetterReceiver pushReceiver) {
        this.callPushReceiver = pushReceiver;
    }

    /**
     * 默认日志收集器，转发给真实的日志收集器
     */
    private class DefaultPushExtLogger extends PushExtLogger {

        @Override
        public void log(String tag, String content, Throwable throwable) {
            if (callLogger != null) {
                callLogger.log(tag, content, throwable);
            } else if (PushGetterClient.debug) {
                Log.e(tag, content);
                if(throwable != null) {
                    throwable.printStackTrace();
                }
            }
        }

        @Override
        public void log(String tag, String content) {
            if (callLogger != null) {
                callLogger.log(tag, content);
            } else if (PushGetterClient.debug) {
                Log.e(tag, content);
            }
        }
    }

    /**
     * 默认接收器，校验后转发给真实的推送接收器
     */
    private class DefaultPushGetterReceiver extends PushGetterReceiver {
        /**
         * Set once a GOOGLE registration has passed the checks; from then on tokens from other
         * platforms are dropped, while a non-GOOGLE token that arrived earlier has already been
         * forwarded.
         */
        private boolean usingGoogle = false;

        @Override
        public void onRegisterSucceed(Context context, PlatformBean platform) {
            if (platform == null) {
                defaultLogger.log(TAG, "onRegisterSucceed but platform is null!!! ");
                return;
            }

            String regId = platform.getRegId();
            if (TextUtils.isEmpty(regId)) {
                defaultLogger.log(TAG, "onRegisterSucceed but token is empty!!! ");
                return;
            }

            if (callPushReceiver == null) {
                Exception e = new Exception("必须要在 register() 之前注册 setPushReceiver()");
                defaultLogger.log(TAG, e.getMessage(), e);
                return;
            }

            if (platform.getPlatformName().equals(PlatformContacts.GOOGLE)) {
                usingGoogle = true;
            } else {
                // 已上报Google推送时，优先使用Google
                if (usingGoogle) {
                    defaultLogger.log(TAG, "Google推送已上报，按照优先使用Google原则，本次不上报。本次类型:" + platform.getPlatformName() + " Token:" + platform.getRegId());
                    return;
                }
            }

            // A callback on the main thread is moved to a new thread so the app receiver never
            // runs on the main thread; a callback on any other thread is forwarded on that thread.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                // 在主线程时改到子线程回调
                new Thread(() -> callPushReceiver.onRegisterSucceed(context, platform)).start();
            } else {
                callPushReceiver.onRegisterSucceed(context, platform);
            }
        }
    }

}
