/*
 * Shows explanation dialogs for missing permissions and sends the user to a system settings page.
 * Each method builds a title and message from string resources and opens a two-button confirm
 * dialog through DialogXUtil. The negative button reports 0 and the positive button reports 1 to
 * an optional SimpleCallback. After that, the positive path opens a settings screen, either
 * through PermissionUtil or with an Intent started for result on the given activity. The class
 * holds no state of its own; the only shared value it touches is MainActivity.isPassGesView.
 */
package com.lorrelia.immos.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.hjq.permissions.OnPermissionPageCallback;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.mainactivity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, and every method needs an Activity both for string lookup and to host
 * the dialog.
 */
public class PermissionCallbackTipUtil {

    /**
     * Delegates with a fixed request code for callers that do not choose one.
     */
    public static void showNoPermissionTip(Activity activity, List<String> deniedList, SimpleCallback<Integer> callback) {
        showNoPermissionTip(activity, deniedList, 13265498, callback);
    }

    public static void showNoPermissionTip(Activity activity, List<String> deniedList, int requestCode, SimpleCallback<Integer> callback) {
        // PermissionNameConvert turns the denied permission list into readable names, which fill
        // the permission_need_something template.
        String permissionName = PermissionNameConvert.getPermissionString(activity, deniedList);
        String rationale = activity.getString(R.string.permission_need_something, permissionName);
        String title = activity.getString(R.string.permission_title);
        // Arguments go in this order: title, message, negative text and handler, positive text and
        // handler, then a final boolean flag.
        DialogXUtil.getInstance().showConfirm(activity, title,
                rationale,
                activity.getResources().getString(R.string.cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // The dialog is dismissed before the callback runs; the callback is
                        // optional, so null is skipped.
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return true;
                    }
                }, activity.getResources().getString(R.string.permission_go_set), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // The callback hears 1 before the settings page is opened.
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        // PermissionUtil receives the denied list and the request code so it can
                        // open the settings page for those permissions.
                        PermissionUtil.getInstance().gotoPermissionSetting(deniedList,requestCode);
                        return true;
                    }
                }, false);
    }

    /**
     * This is the same dialog as showNoPermissionTip, but it uses the common_permission_message
     * text, and the settings page takes an OnPermissionPageCallback instead of a request code. Two
     * callbacks are involved: callback gets the button choice (0 or 1), and callBack is passed on
     * to PermissionUtil for the settings page.
     */
    public static void showNoPermissionTipWithCallBack(Activity activity, List<String> deniedList,
                              SimpleCallback<Integer> callback, OnPermissionPageCallback callBack) {
        String permissionName = PermissionNameConvert.getPermissionString(activity, deniedList);
        String rationale = activity.getString(R.string.common_permission_message, permissionName);
        String title = activity.getString(R.string.permission_title);
        DialogXUtil.getInstance().showConfirm(activity, title,
                rationale,
                activity.getResources().getString(R.string.cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return true;
                    }
                }, activity.getResources().getString(R.string.permission_go_set), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        // The page callback callBack goes to PermissionUtil here, not the button
                        // callback.
                        PermissionUtil.getInstance().gotoPermissionSettingWithCallBack(deniedList, callBack);
                        return true;
                    }
                }, false);
    }

    /**
     * Starts from the general camera, mic and file text and narrows the message to whichever of
     * the three are still missing. The positive button uses the general settings route with no
     * permission list.
     */
    public static void takeCameraVideoAndPictureTip(Activity activity, SimpleCallback<Integer> callback) {
        String rationale = activity.getString(R.string.permission_need_camera_mic_file);
        boolean hasCam = PermissionUtil.getInstance().isCamera();
        boolean hasMic = PermissionUtil.getInstance().isRecordAudio();
        boolean hasFile = PermissionUtil.getInstance().isMediaFileRead();
        // For example, if the camera is granted but mic and storage are missing, the list holds
        // the mic and storage labels. These are joined with a comma into
        // permission_need_something.
        List<String> list = new ArrayList<>();
        if (!hasCam) {
            list.add(activity.getString(R.string.permission_camera));
        }
        if (!hasMic) {
            list.add(activity.getString(R.string.permission_mic));
        }
        if (!hasFile) {
            list.add(activity.getString(R.string.permission_storage));
        }
        // When all three are granted the list stays empty and the general
        // permission_need_camera_mic_file text is kept.
        if (list.size() > 0) {
            rationale = activity.getString(R.string.permission_need_something, TextUtils.join(",", list));
        }

        String title = activity.getString(R.string.permission_title);
        DialogXUtil.getInstance().showConfirm(activity, title,
                rationale,
                activity.getResources().getString(R.string.cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return true;
                    }
                }, activity.getResources().getString(R.string.permission_go_set), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        // The no-argument settings route is used here because no denied list is
                        // available.
                        PermissionUtil.getInstance().gotoPermissionSeting();
                        return true;
                    }
                }, false);
    }

    /**
     * Microphone dialog; its negative button uses permission_cancel rather than the cancel string
     * used above.
     */
    public static void recordAudioTip(Activity activity, SimpleCallback<Integer> callback) {
        String title = activity.getString(R.string.permission_title);
        String rationale = activity.getString(R.string.permission_need_mic);
        DialogXUtil.getInstance().showConfirm(activity, title,
                rationale,
                activity.getString(R.string.permission_cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return true;
                    }
                }
                , activity.getString(R.string.permission_go_set), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        PermissionUtil.getInstance().gotoPermissionSeting();
                        return true;
                    }
                }, false);
    }

    /**
     * All-files-access dialog with its own title and message, and refuse and open labels. It calls
     * the wider showConfirm overload, which takes an extra int after the message and after each
     * button text.
     */
    public static void allFilePermissionTip(Activity activity, SimpleCallback<Integer> callback) {
        String title = activity.getString(R.string.all_file_permission_title);
        String message = activity.getString(R.string.all_file_permission_message);
        DialogXUtil.getInstance().showConfirm(activity, title, message, -1, -1,
                activity.getString(R.string.permission_refuse), -1, new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                // The refuse button dismisses and reports 0; this handler returns false, where the
                // other handlers in this class return true.
                baseDialog.dismiss();
                if (callback != null) {
                    callback.onResult(0);
                }
                return false;
            }
        }, activity.getString(R.string.permission_go_open), -1, new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                // Unlike the refuse button, this handler does not dismiss the dialog itself. It
                // reports 1, sets MainActivity.isPassGesView and opens the all-files-access page.
                if (callback != null) {
                    callback.onResult(1);
                }
                // Set before the app hands over to system settings; what it changes is up to
                // MainActivity.
                MainActivity.isPassGesView = true;
                // This settings action exists from Android 11 (API 30); the package URI opens the
                // page for this app directly instead of a list of apps.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                // The result comes back to the activity under this fixed request code.
                activity.startActivityForResult(intent, 190444);
                return false;
            }
        }, false);
    }


    /**
     * Location dialog using the str_location_send_permission_lack_tip text and the general
     * PermissionUtil settings route.
     */
    public static void locationTip(Activity activity, SimpleCallback<Integer> callback) {
        String title = activity.getString(R.string.permission_title);
        DialogXUtil.getInstance().showConfirm(activity, title,
                activity.getResources().getString(R.string.str_location_send_permission_lack_tip),
                activity.getResources().getString(R.string.cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return true;
                    }
                }, activity.getResources().getString(R.string.permission_go_set), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        PermissionUtil.getInstance().gotoPermissionSeting();
                        return true;
                    }
                }, false);
    }

    /**
     * Uses the same text as locationTip, but the positive button opens the device location source
     * settings rather than a permission page. The result returns under the caller's
     * GPS_REQUEST_CODE.
     */
    public static void gpsLocationTip(Activity activity, int GPS_REQUEST_CODE, SimpleCallback<Integer> callback) {
        String title = activity.getString(R.string.permission_title);
        DialogXUtil.getInstance().showConfirm(activity, title,
                activity.getResources().getString(R.string.str_location_send_permission_lack_tip),
                activity.getResources().getString(R.string.cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return true;
                    }
                }, activity.getResources().getString(R.string.permission_go_set), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Started for result so the caller can check the location setting again in
                        // onActivityResult when the user comes back.
                        activity.startActivityForResult(intent, GPS_REQUEST_CODE); // 设置完成后返回到原来的界面
                        return true;
                    }
                }, false);
    }

    /**
     * Contacts dialog. The positive button opens this app's details page in system settings
     * directly rather than going through PermissionUtil, so callbackReqCode is how the caller
     * recognises the return.
     */
    public static void mobileContactTip(Activity activity, SimpleCallback<Integer> callback, int callbackReqCode) {
        String title = activity.getString(R.string.permission_title);
        String rationale = activity.getString(R.string.permission_need_phonecontact);
        DialogXUtil.getInstance().showConfirm(activity, title,
                rationale,
                activity.getString(R.string.permission_cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return true;
                    }
                }
                , activity.getString(R.string.permission_go_set), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        // The package URI selects this app's details page instead of the full app
                        // list.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivityForResult(intent, callbackReqCode);
                        return true;
                    }
                }, false);
    }

    /**
     * Camera dialog with the permission_need_camera text; the positive button uses the general
     * PermissionUtil settings route.
     */
    public static void cameraTip(Activity activity, SimpleCallback<Integer> callback) {
        String title = activity.getString(R.string.permission_title);
        DialogXUtil.getInstance().showConfirm(activity, title, activity.getString(R.string.permission_need_camera),
                activity.getString(R.string.permission_cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return true;
                    }
                }
                , activity.getString(R.string.permission_go_set), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        PermissionUtil.getInstance().gotoPermissionSeting();
                        return true;
                    }
                }, false);
    }


    /**
     * Overlay window dialog with the permission_need_alert_window text. The positive button calls
     * the same PermissionUtil.gotoPermissionSeting as the camera and file dialogs.
     */
    public static void alertWindowTip(Activity activity, SimpleCallback<Integer> callback) {
        String title = activity.getString(R.string.permission_title);
        String rationale = activity.getString(R.string.permission_need_alert_window);
        DialogXUtil.getInstance().showConfirm(activity, title, rationale,
                activity.getString(R.string.permission_cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return true;
                    }
                }
                , activity.getString(R.string.permission_go_set), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        PermissionUtil.getInstance().gotoPermissionSeting();
                        return true;
                    }
                }, false);
    }


    /**
     * File-read dialog with the permission_need_file_read text. Apart from its message it behaves
     * the same as cameraTip.
     */
    public static void fileReadTip(Activity activity, SimpleCallback<Integer> callback) {
        String title = activity.getString(R.string.permission_title);
        String rationale = activity.getString(R.string.permission_need_file_read);
        DialogXUtil.getInstance().showConfirm(activity, title, rationale,
                activity.getString(R.string.permission_cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return true;
                    }
                }
                , activity.getString(R.string.permission_go_set), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        PermissionUtil.getInstance().gotoPermissionSeting();
                        return true;
                    }
                }, false);
    }

    /**
     * Read-and-write file dialog. It differs from fileReadTip only in the
     * permission_need_file_read_write message.
     */
    public static void fileReadAndWriteTip(Activity activity, SimpleCallback<Integer> callback) {
        String title = activity.getString(R.string.permission_title);
        String rationale = activity.getString(R.string.permission_need_file_read_write);
        DialogXUtil.getInstance().showConfirm(activity, title, rationale,
                activity.getString(R.string.permission_cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return true;
                    }
                }
                , activity.getString(R.string.permission_go_set), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        PermissionUtil.getInstance().gotoPermissionSeting();
                        return true;
                    }
                }, false);
    }

    /**
     * Video call dialog naming both camera and microphone. Unlike takeCameraVideoAndPictureTip,
     * the text is fixed and does not check which permission is missing.
     */
    public static void videoTalkTip(Activity activity, SimpleCallback<Integer> callback) {
        String title = activity.getString(R.string.permission_title);
        String rationale = activity.getString(R.string.permission_need_camera_mic);
        DialogXUtil.getInstance().showConfirm(activity, title, rationale,
                activity.getString(R.string.permission_cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return true;
                    }
                }
                , activity.getString(R.string.permission_go_set), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        PermissionUtil.getInstance().gotoPermissionSeting();
                        return true;
                    }
                }, false);
    }
}
