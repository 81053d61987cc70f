/*
 * Adapts Huawei Mobile Services push to the BasePushProvider contract. register starts a
 * background thread that calls getRegisterId. That method reads the app id from the AppGallery
 * Connect config and asks HmsInstanceId for a token. A non-null token is cached in the static
 * regId and passed to the receiver as a HUAWEI PlatformBean. isSupport requires a Huawei
 * manufacturer and available HMS, and the static canHuaWeiPush is a separate check based on the
 * EMUI API level.
 */
package com.lorrelia.push.providers.huawei;

import android.content.Context;
import android.os.Build;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.lorrelia.push.core.BasePushProvider;
import com.lorrelia.push.core.PlatformBean;
import com.lorrelia.push.core.PushExtLogger;
import com.lorrelia.push.core.PushGetterReceiver;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 *  华为 push
 */
public class HuaweiPushProvider extends BasePushProvider {

    /** 平台名称 */
    public static final String PLATFORM = "HUAWEI";


    /** 程序TAG  当前平台的名称*/
    private static final String TAG = PLATFORM;

    /** 缓存的 token  */
    public static String regId = null;

    public HuaweiPushProvider(PushGetterReceiver pushReceiver, PushExtLogger logger) {
        super(pushReceiver, logger);
    }

    @Override
    public void register(Context context) {
        logger.log(PLATFORM, "register");
        syncGetToken(context);
    }

    @Override
    public void unRegister(Context context) {

    }

    @Override
    public boolean isSupport(Context context) {
        // 先判断是否为 huawei 的手机
        if (!Build.MANUFACTURER.toLowerCase(Locale.ROOT).equals("huawei")) {
            return false;
        }


        // 再判断是否可以用
        int result = HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context);
        if (result != com.huawei.hms.api.ConnectionResult.SUCCESS) {
            String errorInfo ="华为推送不可用 ErrorCode = " + result ;
            logger.log(PLATFORM, errorInfo);
            return false;
        }

        return true;
    }

    /**
     * 查询 EMUI API 版本，判断是否支持华为推送
     */
    public static Boolean canHuaWeiPush() {
        boolean result = false;
        try {
            // SystemProperties is reached through reflection. A missing class or method, or a
            // property value that is empty or non-numeric, lands in the catch and gives false.
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method methodImage = spClz.getDeclaredMethod("get", String.class);
            String buildVERSION_Image = (String) methodImage.invoke(spClz, "ro.build.hw_emui_api_level");//EMUI API 版本号
            // A level of 5 or above counts as supported. For example, "9" parses to 9 and yields
            // true, while "4" yields false.
            if (buildVERSION_Image != null && Integer.parseInt(buildVERSION_Image) >= 5) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return result;
    }

    /**
     * This method needs to be run asynchronously as it's a potentially blocking call
     */
    @Override
    public String getRegisterId(Context context)  {

        try {
            String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
            // getToken blocks while HMS is contacted, which is why syncGetToken calls this method
            // from its worker thread.
            String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
            regId = token;

            return regId;

        } catch (ApiException e) {

            String errorInfo ="get token failed " + e.toString() +" https://developer.huawei.com/consumer/cn/doc/development/HMSCore-References-V5/error-code-0000001050255690-V5";
            logger.log(PLATFORM, errorInfo, e);

            e.printStackTrace();

            // 获取失败时开启自动初始化
            HmsMessaging.getInstance(context).setAutoInitEnabled(true);
        }

        // After an ApiException, null is returned, so syncGetToken stops without calling the
        // receiver.
        return null;
    }

    /**
     * 另起线程拿华为token
     */
    private void syncGetToken(final Context context) {
        new Thread() {
            @Override
            public void run() {
                //1、同步接口，获取token
                String token = getRegisterId(context);

                if (token == null) {
                    return;
                }

                logger.log(PLATFORM,"获取token成功:"+token);

                PlatformBean platformBean = new PlatformBean(PLATFORM,token);
                // This runs on the worker thread, only when a token was obtained.
                pushReceiver.onRegisterSucceed(context,platformBean);
            }
        }.start();
    }

    @Override
    public String getPlatformName() {
        return PLATFORM;
    }
}
