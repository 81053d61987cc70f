/*
 * Sets up the app's shared services when the process starts, and holds process-wide state such as
 * whether the app is in the background. init must run first with the Application. It styles toasts
 * and dialogs, tracks foreground and background through a process lifecycle observer, and builds a
 * ViewModelProvider over its own store. It also wires the media, meeting and database interfaces
 * into LibLocator and routes database logging. It then hands the remaining setup to AppStartup as
 * non-blocking tasks, the last of which is initAfterUserAgree, which registers crash reporting,
 * analytics, device id and push only when the stored first-permission flag is true.
 */
package com.lorrelia.immos;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.IOSStyle;
import com.lorrelia.database.DBInstance;
import com.lorrelia.database.SQLiteDB.DBHelper;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.deviceid.AndroidDeviceId;
import com.lorrelia.filemanager.UtilFileAutoDownload;
import com.lorrelia.immos.audio.HeadsetManager;
import com.lorrelia.immos.audio.widgets.AudioOutputUtil;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.emoji.emojimanager.EmojiManager;
import com.lorrelia.immos.oss.OssManager;
import com.lorrelia.immos.util.AppInitUtil;
import com.lorrelia.immos.util.CountryUtils;
import com.lorrelia.immos.util.DeviceUtil;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.lorrelia.network.IMNetworkManage;
import com.lorrelia.processes.ServerDataCallBack;
import com.lorrelia.push.CustomPushExtLogger;
import com.lorrelia.push.CustomPushGetterReceiver;
import com.lorrelia.push.core.PushGetterClient;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.MediaManager;
import com.melmetix.MiChat.locator.data.MeetManager;
import com.melmetix.MiChat.vo.VOLastDeviceInfo;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.okhttp.OKHttpHelper;
import com.sj.base_core.util.AppStartup;
import com.sj.base_core.util.L;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Lazy singleton with no locking in getWfcUIKit; the private constructor keeps other code from
 * creating more instances.
 */
public class WfcUIKit {
    private static WfcUIKit wfcUIKit;

    //应用是否在后台
    private boolean isBackground = true;
    private boolean isSupportMoment = false;

    private Application application;

    /**
     * Static and null until init runs; it is created over viewModelStore with the application's
     * AndroidViewModelFactory, so its view models live as long as that store.
     */
    private static ViewModelProvider viewModelProvider;
    private ViewModelStore viewModelStore;

    public static WfcUIKit getWfcUIKit() {
        if (wfcUIKit == null) {
            wfcUIKit = new WfcUIKit();
        }
        return wfcUIKit;
    }

    private WfcUIKit() {

    }

    public void init(Application application) {
        L.d(">>app init【init】");
        this.application = application;
        // Set on UIUtils as well, so its static helpers can reach the Application without going
        // through this singleton.
        UIUtils.application = application;

        // The HTTP helper gets the application context before any of the startup tasks below that
        // may make requests.
        OKHttpHelper.init(application.getApplicationContext());
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.getDefaultMaker().setBgResource(R.drawable.bg_toast);
        ToastUtils.getDefaultMaker().setTextColor(Color.WHITE).setDurationIsLong(true);

        // 初始化弹窗库
        DialogX.globalStyle = new IOSStyle();
        DialogX.globalTheme = DialogX.THEME.AUTO;
        DialogX.init(application);

        // ProcessLifecycleOwner fires ON_START and ON_STOP for the whole app, not for each
        // activity, so the flag changes only when the first activity becomes visible or the last
        // one stops; ActivityManager is kept in step with it.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                isBackground = false;
                ActivityManager.getManager().setForeground(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isBackground = true;
                ActivityManager.getManager().setForeground(false);
            }
        });

        viewModelStore = new ViewModelStore();
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        viewModelProvider = new ViewModelProvider(viewModelStore, factory);

        AppOtherManager.init(application);
        MediaManager.getInstance().setMediaFace(MediaCallHelper.getInstance());
        MeetManager.getInstance().setMeetFace(MeetingHelper.getInstance());
        //-------------初始化数据管理器
        DBHelper.getInstance(application).getWritableDatabase();
        DBHelper.getInstance(application).getReadableDatabase();
        LibLocator.getInstance().setDatabaseFace(DBInstance.getInstance());
        // DBLog entries of a type (level) at or above the config's loggerLevelForWriteDB go to the app-log table.
        L.setDBLogSink((type, msg) -> {
            // The threshold is read from configBean on every call, and initSystem fills configBean
            // in a startup task. Example: with loggerLevelForWriteDB at 40, the DBLog(40, ...)
            // call in initSystem is written to the table and a type-30 entry is dropped.
            if (type >= AppConstants.configBean.loggerLevelForWriteDB) {
                LibLocator.getInstance().getDatabaseFace().insertAppLog(type, msg);
            }
        });

        // Each task is added in non-blocking mode and started by execute: system config and
        // network start, emoji, country list, dictionary data, and the consent-gated SDK setup.
        AppStartup.getInstance()
                .addNonBlocking(() -> {
                    initSJClient(application);
                })
                .addNonBlocking(EmojiManager::init)//初始化表情
                .addNonBlocking(CountryUtils::init)
                .addNonBlocking(UIUtils::addDict) // 数据加载
                .addNonBlocking(this::initAfterUserAgree)
                .execute();

        Log.d("WfcUIKit", "init end");
    }

    /**
     * Public so that it can run again after the user agrees. It does nothing while
     * KEY_FIRST_PERMISSION is false, and false is also the default when the key is absent.
     */
    public void initAfterUserAgree() {
        L.d(">>app init【init】");
        if (SharedPreUtils.getInstance().getBoolean("KEY_FIRST_PERMISSION", false)) {
            DeviceIdentifier.register(application);
            CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", !HomeApplication.IS_RELEASE);
            FacebookSdk.setIsDebugEnabled(!HomeApplication.IS_RELEASE);
            AppEventsLogger.activateApp(application);
            OssManager.getInstance();
            // --------------- 初始化设备ID
            VOLastDeviceInfo deviceInfo = getDeviceInfo();
            // An empty cached UDID is fetched again asynchronously, and the info is published to
            // LibLocator only inside the callback. A cached UDID is published at once, so with a
            // fetch the publish can happen after push registration below.
            if (TextUtils.isEmpty(deviceInfo.deviceInfo.deviceUdid)) {
                AndroidDeviceId.getDeviceId(application, (udid) -> {
                    L.e("设备UDID-重新取出：" + udid);

                    deviceInfo.deviceInfo.deviceUdid = udid;

                    LibLocator.getInstance().setLastDeviceInfo(deviceInfo);
                });
            } else {
                L.e("设备UDID-使用缓存：" + deviceInfo.deviceInfo.deviceUdid);
                LibLocator.getInstance().setLastDeviceInfo(deviceInfo);
            }
            // The logger and receiver are set before register, so the push client has both in
            // place when registration starts.
            PushGetterClient.getInstance().setLogger(new CustomPushExtLogger());
            PushGetterClient.getInstance().setPushReceiver(new CustomPushGetterReceiver());
            PushGetterClient.getInstance().register(application);
        }
    }

    public boolean isBackground() {
        return isBackground;
    }

    public boolean isSupportMoment() {
        return isSupportMoment;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Only logs and delegates to initSystem; it runs as the first startup task.
     */
    private void initSJClient(Application application) {
        L.d(">>app init【initSJClient】");
        initSystem(application);
    }


    private void initSystem(Context application) {
        L.d(">>app init【初始化系統數據】");
        L.DBLog(40, "---------------------------------");
        // The stored web config is copied into configBean before the network config is built and
        // before ipInfo is read from it, so both see the cached values.
        AppConstants.configBean.Clone(UtilCookies.getAppWebConfig());
        AppConstants.initSysNetConfig();
        //-----------------------------------------------------
        LibLocator.getInstance().getLoginControl().setIpinfo(AppConstants.configBean.ipInfo);
        // The server-data handler and the file auto-download chat listener are registered before
        // the network manager starts, so the first incoming data already has receivers.
        LibLocator.getInstance().setDataProcessFace(new ServerDataCallBack());
        ChatManager.getInstance().addChatNotify(UtilFileAutoDownload.getInstance(), "WfcUIKit#initSystem");
        IMNetworkManage.getInstance().Start(application);
        //---
        HeadsetManager.getInstance().register();
        AudioOutputUtil.getInstance().initAudioFocusManager();

        //此处读取app的配置
        AppInitUtil.loadAppConfig(application, false);
    }

    /**
     * Starts from a copy of the cached last-device info and overwrites the fields that describe
     * this device. deviceName joins manufacturer and model with no separator, so maker "A" and
     * model "B" give "AB". loginOsType is fixed at 2.
     */
    private VOLastDeviceInfo getDeviceInfo() {
        VOLastDeviceInfo deviceInfo = new VOLastDeviceInfo();
        deviceInfo.Clone(UtilCookies.getLastDeviceInfo());
        deviceInfo.pushUseCountryType = LanguageUtils.getAppLanguagePushType();
        deviceInfo.loginOsType = 2;
        deviceInfo.deviceInfo.deviceName = DeviceUtil.getManufacturer() + DeviceUtil.getModel();
        deviceInfo.deviceInfo.appVersion = DeviceUtil.getVersionName();
        deviceInfo.deviceInfo.os = DeviceUtil.getSDKVersionName();
        L.e("pushUseCountryType[%d],loginOsType[%d],deviceName[%s],appVersion[%s],os[%s]",
                deviceInfo.pushUseCountryType, deviceInfo.loginOsType, deviceInfo.deviceInfo.deviceName, deviceInfo.deviceInfo.appVersion, deviceInfo.deviceInfo.os);
        return deviceInfo;
    }
}
