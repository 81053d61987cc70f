package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Stand-in for EasyPhotos' AlbumBuilder (EasyPhotos is not served): sets the options of the album
 * made by {@link com.huantansheng.easyphotos.EasyPhotos} and starts its screen.
 */
public class AlbumBuilder {
    private final Activity activity;

    public AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Authority of the app's FileProvider, through which the camera gets its output file.
     */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        Setting.fileProviderAuthority = authority;
        return this;
    }

    /**
     * Asks for cropping. The crop screen (uCrop) is not part of this stand-in: pictures come back
     * uncropped.
     */
    public AlbumBuilder isCrop(boolean crop) {
        Setting.isCrop = crop;
        return this;
    }

    public AlbumBuilder setFreeStyleCropEnabled(boolean freeStyle) {
        Setting.freeStyleCropEnabled = freeStyle;
        return this;
    }

    /**
     * The collage menu; the stand-in has no collage screen.
     */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        Setting.showPuzzleMenu = show;
        return this;
    }

    /**
     * A menu that clears the selection.
     */
    public AlbumBuilder setCleanMenu(boolean show) {
        Setting.showCleanMenu = show;
        return this;
    }

    /**
     * Shows the "original" choice.
     *
     * @param isChecked its initial state
     * @param usable    whether the user may change it
     */
    public AlbumBuilder setOriginalMenu(boolean isChecked, boolean usable) {
        Setting.showOriginalMenu = true;
        Setting.selectedOriginal = isChecked;
        Setting.originalMenuUsable = usable;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        Setting.count = count;
        return this;
    }

    /**
     * Videos are offered besides images.
     */
    public AlbumBuilder setVideo(boolean showVideo) {
        Setting.showVideo = showVideo;
        return this;
    }

    /**
     * Largest video (bytes) that may be picked; 0 for no limit.
     */
    public AlbumBuilder setMaxFileSize(long maxSize) {
        Setting.maxSize = maxSize;
        return this;
    }

    /**
     * Largest image (bytes) that may be picked; 0 for no limit.
     */
    public AlbumBuilder setPicMaxFileSize(long maxPicSize) {
        Setting.maxPicSize = maxPicSize;
        return this;
    }

    public AlbumBuilder setShowAddCaption(boolean show) {
        Setting.showAddCaption = show;
        return this;
    }

    /**
     * The result goes to the activity's onActivityResult under requestCode.
     */
    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), requestCode);
    }

    /**
     * The result goes to the callback. The activity must be a FragmentActivity.
     */
    public void start(SelectCallback callback) {
        ResultFragment.start((FragmentActivity) activity, new Intent(activity, EasyPhotosActivity.class), callback);
    }
}
