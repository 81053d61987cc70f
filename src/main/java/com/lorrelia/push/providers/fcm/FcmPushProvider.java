/*
 * Adapts Firebase Cloud Messaging to the BasePushProvider contract, using the receiver and logger
 * passed to the base constructor. register asks Firebase for the current token asynchronously and,
 * when the task succeeds, hands it to the receiver's onRegisterSucceed as a GOOGLE PlatformBean.
 * isSupport gates use of the provider on Google Play services. getRegisterId returns null and
 * unRegister does nothing, so tokens reach callers only through callbacks, here or in
 * MyFirebaseMessagingService.
 */
package com.lorrelia.push.providers.fcm;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorrelia.push.core.BasePushProvider;
import com.lorrelia.push.core.PlatformBean;
import com.lorrelia.push.core.PushExtLogger;
import com.lorrelia.push.core.PushGetterReceiver;

import java.util.List;

/**
 * 谷歌 fcm 推送
 */
public class FcmPushProvider  extends BasePushProvider {

    /** 提供商推送平台的名称，用此平台名称区别不同推送平台的 token */
    public static final String PLATFORM = "GOOGLE";

    /** 日志 tag */
    private static final String TAG = PLATFORM;

    public FcmPushProvider(PushGetterReceiver pushReceiver, PushExtLogger logger) {
        super(pushReceiver,logger);

    }

    @Override
    public void register(final Context context) {
        logger.log(PLATFORM, "register");

        try {
            // getToken returns at once and the listener runs later, so register can return before
            // any token is delivered. A failed task reaches only the log, never the receiver.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (!task.isSuccessful()) {
                        logger.log(PLATFORM,"registration token failed" ,task.getException());
                        return;
                    }
                    String token = task.getResult();
                    logger.log(PLATFORM,"手动获取token成功:"+token);

                    PlatformBean platformBean = new PlatformBean(PLATFORM,token);
                    pushReceiver.onRegisterSucceed(context,platformBean);
                }
            });
        }catch (Exception e){
            // Any exception thrown while starting the request is logged by its message only and
            // does not stop auto-init from being enabled below.
            logger.log(PLATFORM,"手动获取token出错:"+e.getMessage());
        }

        try {
            // With auto-init on, Firebase can generate and refresh the token itself, and reports
            // new tokens through onNewToken.
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        }catch (Exception e){
            logger.log(PLATFORM,"开启自动初始化出错:"+e.getMessage());
        }
    }

    @Override
    public void unRegister(Context context) {

    }

    @Override
    public boolean isSupport(Context context) {

        // 检查 GooglePlayService 是否可用
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

        try {
            // A repairable or missing Play services install makes this throw, which returns false
            // before the result from the line above is ever consulted.
            GoogleApiAvailabilityLight.getInstance().verifyGooglePlayServicesIsAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            String errorInfo = e.getMessage();
            logger.log(PLATFORM, errorInfo);
            e.printStackTrace();
            return false;
        }


        // 可用时再确认已安装 com.google.android.gms 包
        if (result == ConnectionResult.SUCCESS) {
            // Even with SUCCESS, support is reported only if a package named
            // com.google.android.gms is in the installed list. A null or empty list falls through
            // to false.
            final List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
            if (packageInfos != null && packageInfos.size() > 0) {
                for (final PackageInfo pack : packageInfos) {
                    if (pack.packageName.equals("com.google.android.gms"))
                        return true;
                }
            }
        }

        return false;
    }

    @Override
    public String getPlatformName() {
        return PLATFORM;
    }

    @Override
    public String getRegisterId(Context context) {
        return null;
    }
}
