/*
 * Wraps runtime permission checks and requests behind one shared instance that holds the current
 * Activity weakly. Callers register the foreground Activity with initActivity. They then use the
 * isX methods to test a fixed permission group, or the requestX methods, which mostly funnel into
 * toNext to run an XXPermissions request and report back through a PermissionSimpleCallback. When
 * the caller asks for it, a refusal opens the app's permission page for the refused permissions
 * with the given request code. All-files access, overlay, notification permissions and the GPS
 * provider state have their own paths, some taking an Activity or Context directly instead of the
 * stored one.
 */
package com.lorrelia.immos.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.sj.base_core.util.L;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 权限请求工具类
 */
@SuppressWarnings("unused")
public class PermissionUtil {
    /**
     * Request code used when a caller gives none; gotoPermissionSetting also substitutes it for
     * REQUEST_UNKNOW_CODE.
     */
    public static final int REQUEST_DEFAULT_CODE = 13265498;

    /**
     * read_phone_state
     */
    public static final int REQUEST_READ_PHONE_STATE_CODE = 13265499;

    /**
     * Sentinel for an unchosen request code; gotoPermissionSetting maps it to REQUEST_DEFAULT_CODE
     * before use.
     */
    public static final int REQUEST_UNKNOW_CODE = -11223344;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile PermissionUtil instance;
    /**
     * Held weakly so the shared instance does not keep a finished Activity alive; get() can return
     * null once it is collected, which checkPermission, toNext and requestDrawOverlays test for.
     * Every method that reads it assumes initActivity has been called at least once.
     */
    private WeakReference<Activity> currtivity;

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * threads that both saw null from creating two instances.
     */
    public static PermissionUtil getInstance() {
        if (instance == null) {
            synchronized (PermissionUtil.class) {
                if (instance == null) {
                    instance = new PermissionUtil();
                }
            }
        }
        return instance;
    }

    @SuppressLint("ObsoleteSdkInt")
    public void initActivity(Activity activity) {
        // On the very first call the reference is created here, so the identity check below
        // matches and the method returns without logging.
        if (null == currtivity) {
            currtivity = new WeakReference<>(activity);
        }
        // The same Activity is already registered, so nothing is replaced; if the previous one was
        // collected, get() is null and the reference is renewed below.
        if (currtivity.get() == activity) {
            return;
        }
        L.e("设置activity:[%s]", activity.getClass().getSimpleName());
        currtivity = new WeakReference<>(activity);
    }

    /**
     * Opens the system details page for this app so the user can change its permissions by hand;
     * no result is delivered back.
     */
    public void startAppSettings(Activity context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Opens the same page, started for a result so the Activity's onActivityResult receives
     * requestCode when the user returns.
     */
    public void startAppSettings(Activity context, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the XXPermissions permission page for the stored Activity, with no permission list or
     * request code.
     */
    public void gotoPermissionSeting() {
        XXPermissions.startPermissionActivity(currtivity.get());
    }

    public void gotoPermissionSetting(@Nullable List<String> permissions, int reuestCode) {
        // Maps the sentinel to the default, e.g. -11223344 becomes 13265498; any other value,
        // including 0, passes through unchanged.
        reuestCode = reuestCode == REQUEST_UNKNOW_CODE ? REQUEST_DEFAULT_CODE : reuestCode;
        XXPermissions.startPermissionActivity(currtivity.get(), permissions, reuestCode);
    }

    /**
     * Opens the same page, but the outcome is reported to callback instead of through a request
     * code.
     */
    public void gotoPermissionSettingWithCallBack(@Nullable List<String> permissions, OnPermissionPageCallback callback) {
        XXPermissions.startPermissionActivity(currtivity.get(), permissions, callback);
    }

    /**
     * True only if every permission in the group is granted; a collected Activity yields false
     * instead of a check against a null context.
     */
    private boolean checkPermission(String[] permissions) {
        if (currtivity.get() == null) {
            return false;
        }
        return XXPermissions.isGranted(currtivity.get(), permissions);
    }

    /**
     * Shared engine behind the group request methods: it asks for the whole permissions group at
     * once and turns the XXPermissions answer into IPermissionCallback calls. isRejectGotoSetting
     * decides whether a refusal also opens the permission page, and requestCode is only used on
     * that path.
     */
    private void toNext(boolean isRejectGotoSetting, String[] permissions, @Nullable IPermissionCallback interiorCallback, final int requestCode) {
        // Without a live Activity the request is dropped with only a log, so neither callback
        // method fires.
        if (currtivity.get() == null) {
            L.e("請初始化Activity");
            return;
        }
        XXPermissions.with(currtivity.get())
                .permission(permissions)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionList, boolean all) {
                        // Logs requested against granted counts, e.g. 5 requested and 3 granted
                        // after a partial camera and media grant.
                        L.e("onAccepted接受权限，申请数量[%d]接受数量[%d]", permissions.length, permissionList.size());
                        // A partial grant does not reach onAccept; the callback succeeds only when
                        // every requested permission was granted.
                        if (!all) {
                            return;
                        }
                        if (interiorCallback != null) {
                            interiorCallback.onAccept();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean never) {
                        L.e("onDeniedAndReject 拒绝权限，申请数量[%d]Denied数量[%d] 是否不再询问:[%s]", permissions.length, permissionList.size(), never);
                        // The callback runs before any settings page opens and receives only the
                        // refused permissions.
                        if (interiorCallback != null) {
                            interiorCallback.onDenied(permissionList);
                        }
                        if (isRejectGotoSetting) {
                            // Sends the user to the permission page for just the refused subset,
                            // passing requestCode along.
                            XXPermissions.startPermissionActivity(currtivity.get(), permissionList, requestCode);
                        }
                    }
                });
    }

    public void requestAppFirstPermission(PermissionSimpleCallback callback) {
        // Startup request for phone state and storage write; a refusal never opens the settings
        // page here.
        toNext(false, permissionsFirst2, callback, REQUEST_DEFAULT_CODE);
    }

    /**
     * Storage write request that opens the permission page when refused.
     */
    public void requestWriteFilePermission(PermissionSimpleCallback callback) {
        toNext(true, permissionsWriteFile, callback, REQUEST_DEFAULT_CODE);
    }

    /**
     * 检查权限是否正常
     */
    public boolean isTakeCameraVideoAndPicture() {
        // True only when all five are granted: media images, media video, storage write, camera
        // and audio recording.
        return checkPermission(permissionsTakeCameraVideoAndPicture);
    }

    /**
     * 申请权限，使用摄像头、调用本地图片与读写文件等功能
     */
    public void requestTakeCameraVideoAndPicture(boolean isRejectGotoSetting, PermissionSimpleCallback callback) {
        // Delegates with REQUEST_DEFAULT_CODE; the other two-argument request overloads below
        // follow the same pattern.
        requestTakeCameraVideoAndPicture(isRejectGotoSetting, callback, REQUEST_DEFAULT_CODE);
    }

    public void requestTakeCameraVideoAndPicture(boolean isRejectGotoSetting, PermissionSimpleCallback callback, int requestCode) {
        toNext(isRejectGotoSetting, permissionsTakeCameraVideoAndPicture, callback, requestCode);
    }

    /**
     * 检查权限是否正常
     */
    public boolean isLocation() {
        // Both coarse and fine location must be granted for true.
        return checkPermission(permissionsLocation);
    }

    /**
     * 申请权限，使用地理位置定位
     */
    public void requestLocation(boolean isRejectGotoSetting, PermissionSimpleCallback callback) {
        requestLocation(isRejectGotoSetting, callback, REQUEST_DEFAULT_CODE);
    }

    public void requestLocation(boolean isRejectGotoSetting, PermissionSimpleCallback callback, int requestCode) {
        toNext(isRejectGotoSetting, permissionsLocation, callback, requestCode);
    }

    public boolean isMediaFileRead() {
        return checkPermission(permissionsMediaFile);
    }

    public void requestReadMediaFilePermission(boolean isRejectGotoSetting, PermissionSimpleCallback callback) {
        requestReadMediaFilePermission(isRejectGotoSetting, callback, REQUEST_DEFAULT_CODE);
    }

    public void requestReadMediaFilePermission(boolean isRejectGotoSetting, PermissionSimpleCallback callback, int requestCode) {
        toNext(isRejectGotoSetting, permissionsMediaFile, callback, requestCode);
    }

    /**
     * Tests the storage write group, the same one requestFileReadAndWrite asks for.
     */
    public boolean isReadMediaFile() {
        return checkPermission(permissionsWriteFile);
    }

    public void requestFileReadAndWrite(boolean isRejectGotoSetting, PermissionSimpleCallback callback) {
        requestFileReadAndWrite(isRejectGotoSetting, callback, REQUEST_DEFAULT_CODE);
    }

    /**
     * 检查是否有所有文件权限
     * 用于Android 11访问外部文件使用
     *
     * @return 是否有所有文件权限
     */
    public boolean hasAllFilePermission() {
        // All-files access is checked only from Android 11 (API 30); below that this reports false
        // regardless of any other storage grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return false;
    }

    /**
     * 申请所有文件权限
     * 用于Android 11访问外部文件使用
     */
    public void requestAllFilePermission(boolean showDialog, Activity activity) {
        // Nothing happens below Android 11 or when access is already granted, so callers can
        // invoke this without checking first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // Without a dialog the system all-files page opens straight away; the return
                // arrives in onActivityResult under requestAllFilePermissionRequestCode, where
                // hasAllFilePermission can be rechecked.
                if (!showDialog) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, requestAllFilePermissionRequestCode);
                } else {
                    // With a dialog, the settings page opens only if the user taps the go-open
                    // button; the refuse button's listener only returns false.
                    DialogXUtil.getInstance().showConfirm(activity,
                            activity.getString(R.string.all_file_permission_title),
                            activity.getString(R.string.all_file_permission_message),
                            -1, -1,
                            activity.getString(R.string.permission_refuse),
                            -1,
                            new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog dialog, View v) {
                                    return false;
                                }
                            },
                            activity.getString(R.string.permission_go_open),
                            -1,
                            new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog dialog, View v) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                    activity.startActivityForResult(intent, requestAllFilePermissionRequestCode);
                                    return false;
                                }
                            }, false);
                }

            }
        }
    }

    public void requestFileReadAndWrite(boolean isRejectGotoSetting, PermissionSimpleCallback callback, int requestCode) {
        toNext(isRejectGotoSetting, permissionsWriteFile, callback, requestCode);
    }

    /**
     * Requires both read and write contacts.
     */
    public boolean isMobileContact() {
        return checkPermission(permissionsMobileContact);
    }

    public void requestMobileContact(boolean isRejectGotoSetting, PermissionSimpleCallback callback) {
        requestMobileContact(isRejectGotoSetting, callback, REQUEST_DEFAULT_CODE);
    }

    public void requestMobileContact(boolean isRejectGotoSetting, PermissionSimpleCallback callback, int requestCode) {
        toNext(isRejectGotoSetting, permissionsMobileContact, callback, requestCode);
    }

    public boolean isCamera() {
        return checkPermission(permissionsCamera);
    }

    public void requestCamera(boolean isRejectGotoSetting, PermissionSimpleCallback callback) {
        requestCamera(isRejectGotoSetting, callback, REQUEST_DEFAULT_CODE);
    }

    public void requestCamera(boolean isRejectGotoSetting, PermissionSimpleCallback callback, int requestCode) {
        toNext(isRejectGotoSetting, permissionsCamera, callback, requestCode);
    }

    /**
     * 检查录音权限
     */
    public boolean isRecordAudio() {
        return checkPermission(permissionsRecordAudio);
    }

    /**
     * 请求录音权限
     */
    public void requestRecordAudio(boolean isRejectGotoSetting, PermissionSimpleCallback callback) {
        requestRecordAudio(isRejectGotoSetting, callback, REQUEST_DEFAULT_CODE);
    }

    /**
     * 请求录音权限
     */
    public void requestRecordAudio(boolean isRejectGotoSetting, PermissionSimpleCallback callback, int requestCode) {
        toNext(isRejectGotoSetting, permissionsRecordAudio, callback, requestCode);
    }

    /**
     * check recordAudio and camera permission
     */
    public boolean isVideoTalk() {
        // Both audio recording and camera must be granted.
        return checkPermission(permissionsCameraAndAudioRecord);
    }

    /**
     * @return :是否拥有读取手机状态权限
     */
    public boolean hasReadPhoneState() {
        return checkPermission(permissionsReadPhoneState);
    }

    /**
     * Phone-state request without the settings-page fallback on refusal.
     */
    public void requestReadPhoneState(PermissionSimpleCallback callback) {
        toNext(false, permissionsReadPhoneState, callback, REQUEST_READ_PHONE_STATE_CODE);
    }

    /**
     * call phone permission check
     */
    public boolean hasCallPermission() {
        return checkPermission(permissionsCallPhone);
    }

    public void requestCallPhone(boolean isRejectGotoSetting, PermissionSimpleCallback callback) {
        toNext(isRejectGotoSetting, permissionsCallPhone, callback, REQUEST_DEFAULT_CODE);
    }

    public void requestVideoTalk(boolean isRejectGotoSetting, PermissionSimpleCallback callback) {
        requestVideoTalk(isRejectGotoSetting, callback, REQUEST_DEFAULT_CODE);
    }

    /**
     * Alias that forwards to requestVideoTalk with the default request code.
     */
    public void requestVideoPermiss(boolean isRejectGotoSetting, PermissionSimpleCallback callback) {
        requestVideoTalk(isRejectGotoSetting, callback);
    }

    /**
     * request recordAudio and camera permission
     */
    public void requestVideoTalk(boolean isRejectGotoSetting, PermissionSimpleCallback callback, int requestCode) {
        toNext(isRejectGotoSetting, permissionsCameraAndAudioRecord, callback, requestCode);
    }

    /**
     * request camera and storage permission
     */
    public void requestCameraAndStorage(boolean isRejectGotoSetting, PermissionSimpleCallback callback) {
        // Asks for camera, storage write and both media-read permissions together.
        toNext(isRejectGotoSetting, permissionsCameraAndStorage, callback, REQUEST_DEFAULT_CODE);
    }

    /**
     * check floating window permission
     */
    public boolean isGrantedDrawOverlays() {
        // Before API 23 the overlay permission is granted at install time, so true is returned
        // without asking.
        if (Build.VERSION.SDK_INT >= 23) {
            return PermissionUtils.isGrantedDrawOverlays();
        } else {
            return true;
        }
    }

    /**
     * request floating window permission
     */
    public void requestDrawOverlays(boolean isRejectGotoSetting, PermissionSimpleCallback callback) {
        requestDrawOverlays(isRejectGotoSetting, callback, REQUEST_DEFAULT_CODE);
    }

    /**
     * request floating window permission
     */
    public void requestDrawOverlays(boolean isRejectGotoSetting, final PermissionSimpleCallback permissionCallback, int requestCode) {
        // Runs its own request instead of toNext; a refusal reaches only the callback and no
        // settings page is opened here.
        if (currtivity.get() == null) {
            return;
        }
        XXPermissions.with(currtivity.get())
                .permission(Permission.SYSTEM_ALERT_WINDOW)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissionList, boolean all) {
                        // As in toNext, a partial grant does not count as acceptance.
                        if (!all) {
                            return;
                        }
                        L.d("浮窗权限接受");
                        if (permissionCallback != null) {
                            permissionCallback.onAccept();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean never) {
                        L.e("浮窗权限拒绝");
                        if (permissionCallback != null) {
                            permissionCallback.onDenied(permissionList);
                        }
                    }
                });
    }

    public boolean checkGPSIsOpen(Activity activity) {
        // Only the GPS provider is tested, so network-based location alone gives false.
        LocationManager mLocationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        @SuppressWarnings("ConstantConditions") boolean isOpen = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        L.e("是否打开GPS定位" + isOpen);
        return isOpen;
    }

    /**
     * request notification permission
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void openPermissionSetting(Context context) {
        // Static and driven by the passed Context instead of the stored Activity; the outcome is
        // only logged and nothing reaches the caller.
        XXPermissions.with(context)
                .permission(Permission.POST_NOTIFICATIONS)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionList, boolean all) {
                        if (!all) {
                            return;
                        }
                        L.e("申请通知权限成功");
                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean never) {
                        L.e("申请通知权限被拒绝");
                    }
                });
    }

    /**
     * 检测是否可以通知权限
     */
    public static boolean isEnabledNotifyPermission(Context context) {
        // Checks the permission to post notifications through XXPermissions for the given context.
        return XXPermissions.isGranted(context, Permission.POST_NOTIFICATIONS);
    }


    /**
     * Tests notification-listener access, which is separate from the permission to post
     * notifications.
     */
    public static boolean isEnabledNotifyListenerPermission(Context context) {
        return XXPermissions.isGranted(context, Permission.BIND_NOTIFICATION_LISTENER_SERVICE);
    }

    /**
     * Adapter that callers extend: toNext calls onAccept and onDenied, which forward to onSucc and
     * onReject, so subclasses implement only those two.
     */
    public abstract static class PermissionSimpleCallback implements IPermissionCallback {
        public abstract void onSucc();

        public abstract void onReject(List<String> permissionList);

        @Override
        public void onAccept() {
            onSucc();
        }

        @Override
        public void onDenied(List<String> permissionList) {
            onReject(permissionList);
        }
    }

    /**
     * Private, so outside code reaches this callback contract only through
     * PermissionSimpleCallback.
     */
    private interface IPermissionCallback {
        void onAccept();

        void onDenied(List<String> permissionList);
    }

    //request code
    public final static int requestAllFilePermissionRequestCode = 190444;
    /**
     * 写文件权限
     */
    private final String[] permissionsWriteFile = new String[]{Permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 应用刚进入时需要进行的权限
     */
    private final String[] permissionsFirst2 = new String[]{Permission.READ_PHONE_STATE, Permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 拍照、视频、图片获取权限
     */
    private final String[] permissionsTakeCameraVideoAndPicture = new String[]{Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA, Permission.RECORD_AUDIO};//请求拍照及读取图片权限
    /**
     * 读取定位权限
     */
    private final String[] permissionsLocation = new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION};
    /**
     * 读取读图权限
     */
    private final String[] permissionsMediaFile = new String[]{Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO};
    /**
     * 获取所有文件权限
     */
    private final String[] permissionsExtraFile = new String[]{Permission.MANAGE_EXTERNAL_STORAGE};
    /**
     * 获取通讯录权限
     */
    private final String[] permissionsMobileContact = new String[]{Permission.READ_CONTACTS, Permission.WRITE_CONTACTS};
    /**
     * 拍照权限
     */
    private final String[] permissionsCamera = new String[]{Permission.CAMERA};
    /**
     * 录音权限
     */
    private final String[] permissionsRecordAudio = new String[]{Permission.RECORD_AUDIO};
    /**
     * 拍摄、录音权限
     */
    private final String[] permissionsCameraAndAudioRecord = new String[]{Permission.RECORD_AUDIO, Permission.CAMERA};
    /**
     * 摄像头、读写文件权限
     */
    private final String[] permissionsCameraAndStorage = new String[]{Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO};
    /**
     * 读取手机状态
     */
    private final String[] permissionsReadPhoneState = new String[]{Permission.READ_PHONE_STATE};

    /**
     * Single-permission group used by hasCallPermission and requestCallPhone.
     */
    private final String[] permissionsCallPhone = new String[]{Permission.CALL_PHONE};
    /**
     * 悬浮窗权限
     */
    private final String[] permissionsAlertWindow = new String[]{Permission.SYSTEM_ALERT_WINDOW};

}
