package com.huantansheng.easyphotos;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.AlbumModel;
import com.huantansheng.easyphotos.result.Result;
import com.huantansheng.easyphotos.setting.Setting;

/**
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): a photo and video picker on
 * the MediaStore. Each create call starts a new album: the options and the selection are reset.
 * <pre>
 * EasyPhotos.createAlbum(activity, showCamera, useWidth, engine).setCount(9).setVideo(true).start(callback);
 * EasyPhotos.createCamera(activity, useWidth).setFileProviderAuthority(authority).start(callback);
 * </pre>
 * The picked photos come back to the callback, or, with start(requestCode), to onActivityResult
 * under {@link #RESULT_PHOTOS} and {@link #RESULT_SELECTED_ORIGINAL}.
 */
public class EasyPhotos {
    /** Result extra: ArrayList of the picked Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    /** Result extra: whether the originals were asked for. */
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    private EasyPhotos() {
    }

    /**
     * @param isShowCamera the grid starts with a cell that opens the camera
     * @param isUseWidth   read an image's size from the file when the MediaStore lacks it
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean isUseWidth, ImageEngine imageEngine) {
        reset(isUseWidth);
        Setting.isShowCamera = isShowCamera;
        Setting.imageEngine = imageEngine;
        return new AlbumBuilder(activity);
    }

    /**
     * The camera alone: the photo taken is the result.
     */
    public static AlbumBuilder createCamera(Activity activity, boolean isUseWidth) {
        reset(isUseWidth);
        Setting.onlyStartCamera = true;
        return new AlbumBuilder(activity);
    }

    /**
     * Starts reading the album in the background, when the app may read the media.
     */
    public static void preLoad(Context context) {
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            AlbumModel.getInstance().query(context, 0, null, null);
        }
    }

    private static void reset(boolean isUseWidth) {
        Setting.clear();
        Result.clear();
        Setting.useWidth = isUseWidth;
    }
}
