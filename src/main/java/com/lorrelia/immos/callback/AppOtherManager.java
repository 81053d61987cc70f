/*
 * Process-wide singleton created by init(Application), which stores the application context, a
 * Handler for the thread that called init and a Handler on a dedicated background thread;
 * Instance() returns null until init has run. getClientId builds a device identifier once,
 * persists it in a locked file in the app's files directory and caches it in memory. The remaining
 * methods hash or pass their arguments straight to the NetACLogin and NetACUser network actions,
 * which report results through the supplied callbacks.
 */
package com.lorrelia.immos.callback;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncryptUtils;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.vo.servernotify.VOIdentifyNewDeviceInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBindRes;
import com.sj.base_core.util.L;

import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Locale;
import java.util.UUID;

public class AppOtherManager {
    private static final String TAG = AppOtherManager.class.getName();
    /**
     * Set only by init and null before it, so callers of Instance() must run after init.
     */
    private static AppOtherManager INST;
    private static Context gContext;
    private Handler mainHandler;
    /**
     * Bound to the looper of the single workHandler thread, so posted tasks run one at a time off
     * the calling thread.
     */
    private Handler workHandler;
    /**
     * Cache for getClientId; once it is non-null, every later call returns it directly.
     */
    private String clientId;

    public static AppOtherManager Instance() {
        return INST;
    }

    private AppOtherManager() {

    }

    public int getUserId() {
        // Reads the user info held by LibLocator on each call rather than caching it.
        return getUserInfo().userId();
    }

    public VOUserAllInfo getUserInfo() {
        return LibLocator.getInstance().getUserInfo();
    }

    public static void init(Application app) {
        L.d("init ");
        // Repeat calls are ignored, so the handlers and the worker thread are created once.
        if (INST != null) {
            return;
        }
        gContext = app.getApplicationContext();
        INST = new AppOtherManager();
        // new Handler() binds to the looper of the thread calling init, so that thread must have
        // one.
        INST.mainHandler = new Handler();

        HandlerThread handlerThread = new HandlerThread("workHandler");
        handlerThread.start();
        INST.workHandler = new Handler(handlerThread.getLooper());
    }


    public Context getApplicationContext() {
        return gContext;
    }


    /**
     * synchronized so that concurrent callers in this process build and cache a single id; the
     * file lock below extends this to other processes sharing the file.
     */
    public synchronized String getClientId() {
        if (clientId != null)
            return clientId;

        String id = null;
        try (RandomAccessFile file = new RandomAccessFile(
                gContext.getFilesDir().getAbsoluteFile() + "/.wfcClientId",
                "rw");
             FileChannel channel = file.getChannel();) {
            // channel.lock() blocks until an exclusive lock on the whole file is held.
            FileLock lock = channel.lock();

            // Only the first line is read; an absent or empty file falls through to the fallback
            // chain.
            id = file.readLine();
            if (TextUtils.isEmpty(id)) {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(gContext);
                // Fallback order: the stored preference value is used as is, then ANDROID_ID, then
                // a random UUID.
                id = sp.getString("mars_core_uid", "");
                if (TextUtils.isEmpty(id)) {
                    try {
                        id = Settings.Secure.getString(gContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(id)) {
                        id = UUID.randomUUID().toString();
                    }
                    // A generated id gets the current epoch milliseconds appended, e.g. an ID
                    // "a1b2" at millisecond 5000 becomes "a1b25000"; a preference value does not.
                    id = id + System.currentTimeMillis();
                }

                // Whichever id was chosen is written to the file so that later reads get the same
                // value.
                file.writeBytes(id);
            }
            lock.release();
        } catch (Exception e) {
            e.printStackTrace();
            L.e("getClientError" + e.getMessage());
        }

        // If an exception leaves id null, the null is stored and the next call tries again.
        this.clientId = id;
        L.d("clientId " + clientId);
        return id;
    }

    public Handler getWorkHandler() {
        return workHandler;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }




    // ***********************all net*******************
    public void loginByAccountPass(String name, String countryCode, String pass,
                                   OnBaseACKCallback<VOUserAllInfo> resultCallback) {
        //pass use md5.lowcase.
        String finalPass = EncryptUtils.encryptMD5ToString(pass).toLowerCase(Locale.ROOT);
        // Only the lowercase MD5 hex digest is forwarded, not the password text.
        NetACLogin.loginByName(name, countryCode, finalPass,resultCallback);
    }

    public void authNewDeviceLoginByQRCode(@NonNull String dataStr,@NonNull OnBaseACKCallback<Integer> result){
        NetACLogin.authNewDeviceByQRCode(dataStr, result);
    }


    public void authorizeDeviceLoginByQRCode(@NonNull String dataStr,@NonNull OnBaseACKCallback<Integer> result){
        NetACLogin.authorizeDeviceByQRCode( dataStr, result);
    }
    public void kickSelfOtherDevice(int devType,
                                    int cID,
                                    int authType,
                                    String token,
                                    OnBaseACKCallback<Integer> result) {


        NetACLogin.kickSelfOtherDevice(devType, cID, authType, token,
               result);
    }

    public void authNewDeviceLoginByIdenCode(String identifyToken,OnBaseACKCallback<Integer> result){
        NetACLogin.authNewDeviceByIdenCode(identifyToken, result);
    }

    //get new Device identify Information and pass identifyToken to auth
    public void getNewDeviceLoginIdenCode(OnBaseACKCallback<VOIdentifyNewDeviceInfo> result){
        NetACLogin.getNewDeviceLoginIdentifyInfo(result);
    }

    public void loginByMobileIdenCode(String mobile, String phoneHeader, String code,
                                      OnBaseACKCallback<VOUserAllInfo> resultCallback) {
        NetACLogin.loginByMobileIdenCode(mobile, phoneHeader, code, resultCallback);
    }

    public void bindPhone(String mobile, String phoneHeader, String code,
                          OnBaseACKCallback<VOUserBindRes> callback) {
        NetACUser.bindPhone(mobile, phoneHeader, code, callback);
    }

    /**
     * Takes any base_core SimpleCallback, so OnBaseACKCallback's error-message mapping applies
     * only when the caller passes one.
     */
    public void loginByThirdPlanAndBind(int type,
                                        String openId,
                                        String thirdToken,
                                        String accessToken,
                                        String refreshToken,
                                        String profilePhoto,
                                        String name,
                                        String phoneNum,
                                        com.sj.base_core.okhttp.SimpleCallback<VOUserAllInfo> resultCallback) {
        NetACLogin.loginByThirdPlan(type, openId, thirdToken, accessToken, refreshToken, profilePhoto,
                name, phoneNum, resultCallback);
    }

    public void loginByGoogle(String play_accessId,String name,String account,String countryCode,
                              OnBaseACKCallback<VOUserAllInfo> resultCallback) {
        NetACLogin.loginByGoogle(play_accessId, name, account, countryCode,
                resultCallback);
    }

}
