/*
 * Opens the EasyPhotos camera or album screen after asking PermissionUtil for the needed runtime
 * permission. The picker is built only inside onSucc. A refusal instead shows
 * PermissionCallbackTipUtil's tip listing the refused permissions. Each opener comes in two forms:
 * one hands the result back to the activity under a request code, and the other forwards it to an
 * AlbumCallback. The photo-and-video openers read the user's VIP flag at grant time and pass 0 in
 * place of the byte caps for VIP users.
 */
package com.lorrelia.immos.util.photo;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.glide.GlideEngine;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.melmetix.MiChat.locator.LibLocator;

import java.util.ArrayList;
import java.util.List;

public class AlbumManager {
    /**
     * Per-file byte cap for non-VIP users in the photo-and-video pickers: 100 * 1024 * 1024 =
     * 104,857,600 bytes. The value is read on each open, so a change applies to later pickers.
     */
    public static long MAXSIZE = 100*1024*1024; // 最大文件大小.
    /**
     * Picture byte cap in the same pickers: 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    public static long MAXPICSIZE = 5*1024*1024; // 图片最大文件大小.

    /**
     * Authority handed to every picker for sharing captured files through a FileProvider; it has
     * to match the authority the app declares for its provider.
     */
    public static final String FILE_PROVIDER = "com.lorrelia.immos.fileProvider";
    /**
     * Camera capture whose result returns to the activity under requestCode; isCrop enables
     * cropping with a free-style frame. Unlike the callback form, it does no call check and leaves
     * MainActivity's flag alone.
     */
    public static void openForCamera(final Activity activity, final int requestCode, final boolean isUseWidth, final boolean isCrop) {
        PermissionUtil.getInstance().requestCamera(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                EasyPhotos.createCamera(activity, isUseWidth)
                        .setFileProviderAuthority(FILE_PROVIDER)
                        .isCrop(isCrop)
                        .setFreeStyleCropEnabled(true)
                        .start(requestCode);
            }

            // After a denial, the picker is not opened at all.
            @Override
            public void onReject(List<String> list) {
                PermissionCallbackTipUtil.showNoPermissionTip(activity, list, null);
            }
        });
    }

    public static void openForCamera(final Activity activity, final AlbumCallback callback, final boolean isUseWidth, final boolean isCrop) {
        // While a VoIP call is in use, a toast asks the user to try later, and no permission
        // request is made.
        if(AudioPlayMg.getInstance().isUseVoip()) {
            ToastUtils.getDefaultMaker().show(R.string.is_calling_please_try_again_later);
            return;
        }
        PermissionUtil.getInstance().requestCamera(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                // Set only in this opener, after permission is granted and before the camera
                // starts.
                MainActivity.isPassGesView = true;
                EasyPhotos.createCamera(activity, isUseWidth)
                        .setFileProviderAuthority(FILE_PROVIDER)
                        .isCrop(isCrop)
                        .setFreeStyleCropEnabled(true)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean b) {
                                // The callback may be null; the camera still opens, but its result
                                // or cancel is then dropped.
                                if(callback != null) {
                                    callback.onResult(photos, b);
                                }
                            }

                            @Override
                            public void onCancel() {
                                if(callback != null) {
                                    callback.onCancel();
                                }
                            }
                        });
            }

            @Override
            public void onReject(List<String> list) {
                PermissionCallbackTipUtil.showNoPermissionTip(activity, list, null);
            }
        });
    }

    /**
     * Album picker with the puzzle and clean menus hidden and no video option set; the result
     * returns under requestCode.
     */
    public static void openForRadioPhoto(final Activity activity, final int requestCode, final boolean isUseWidth, final boolean isCrop) {
        PermissionUtil.getInstance().requestReadMediaFilePermission(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                EasyPhotos.createAlbum(activity, false, isUseWidth, GlideEngine.getInstance())
                        .setFileProviderAuthority(FILE_PROVIDER)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .isCrop(isCrop)
                        .setFreeStyleCropEnabled(true)
                        .start(requestCode);
            }

            @Override
            public void onReject(List<String> list) {
                PermissionCallbackTipUtil.showNoPermissionTip(activity, list, null);
            }
        });
    }

    public static void openForRadioPhoto(final Activity activity, final AlbumCallback callback, final boolean isUseWidth, final boolean isCrop) {
        PermissionUtil.getInstance().requestReadMediaFilePermission(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                // Matches the request-code form except for setOriginalMenu(false, true); the
                // picker's second result argument is forwarded as isOriginal.
                EasyPhotos.createAlbum(activity, false, isUseWidth, GlideEngine.getInstance())
                        .setFileProviderAuthority(FILE_PROVIDER)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .isCrop(isCrop)
                        .setOriginalMenu(false,true)
                        .setFreeStyleCropEnabled(true)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean b) {
                                if(callback != null) {
                                    callback.onResult(photos, b);
                                }
                            }

                            @Override
                            public void onCancel() {
                                if(callback != null) {
                                    callback.onCancel();
                                }
                            }
                        });
            }

            @Override
            public void onReject(List<String> list) {
                PermissionCallbackTipUtil.showNoPermissionTip(activity, list, null);
            }
        });
    }

    /**
     * Mixed photo and video picker limited to maxSelectCount items, with cropping off; the result
     * returns under requestCode.
     */
    public static void openForPhotoAndVideo(final Activity activity, final int requestCode, final boolean isUseWidth, int maxSelectCount) {
        PermissionUtil.getInstance().requestReadMediaFilePermission(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                // The VIP flag is read when permission is granted, not when the method is called.
                // Non-VIP users get MAXSIZE and MAXPICSIZE, while VIP users get 0 for both.
                boolean isVip = LibLocator.getInstance().getUserInfo().getIsVip();
                EasyPhotos.createAlbum(activity, false, isUseWidth, GlideEngine.getInstance())
                        .setCount(maxSelectCount)
                        .setFileProviderAuthority(FILE_PROVIDER)
                        .isCrop(false)
                        .setVideo(true)
                        .setMaxFileSize(isVip ? 0 : MAXSIZE)
                        .setPicMaxFileSize(isVip ? 0 : MAXPICSIZE)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(requestCode);
            }

            @Override
            public void onReject(List<String> list) {
                PermissionCallbackTipUtil.showNoPermissionTip(activity, list, null);
            }
        });
    }

    public static void openForPhotoAndVideo(final Activity activity, final AlbumCallback callback, final boolean isUseWidth, final boolean isCanAddCaption, int maxSelectCount) {
        PermissionUtil.getInstance().requestReadMediaFilePermission(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                // Same VIP rule as the request-code form. This form also adds the original menu
                // and shows the caption option only when isCanAddCaption is true.
                boolean isVip = LibLocator.getInstance().getUserInfo().getIsVip();
                EasyPhotos.createAlbum(activity, false, isUseWidth, GlideEngine.getInstance())
                        .setCount(maxSelectCount)
                        .setFileProviderAuthority(FILE_PROVIDER)
                        .isCrop(false)
                        .setOriginalMenu(false, true)
                        .setVideo(true)
                        .setMaxFileSize(isVip ? 0 : MAXSIZE)
                        .setPicMaxFileSize(isVip ? 0 : MAXPICSIZE)
                        .setPuzzleMenu(false)
                        .setShowAddCaption(isCanAddCaption)
                        .setCleanMenu(false)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean b) {
                                if(callback != null) {
                                    callback.onResult(photos, b);
                                }
                            }

                            @Override
                            public void onCancel() {
                                if(callback != null) {
                                    callback.onCancel();
                                }
                            }
                        });
            }

            @Override
            public void onReject(List<String> list) {
                PermissionCallbackTipUtil.showNoPermissionTip(activity, list, null);
            }
        });
    }

    /**
     * Receives results from the callback openers. photos and isOriginal arrive exactly as the
     * picker reported them, and onCancel runs when the picker closes without a selection.
     */
    public interface AlbumCallback {
        void onResult(ArrayList<Photo> photos, boolean isOriginal);
        void onCancel();
    }

}
