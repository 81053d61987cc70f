package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos' SelectCallback (EasyPhotos is not served): the outcome of an album or
 * camera started with {@link com.huantansheng.easyphotos.Builder.AlbumBuilder#start(SelectCallback)}.
 */
public interface SelectCallback {

    /**
     * @param isOriginal whether the user asked for the originals
     */
    void onResult(ArrayList<Photo> photos, boolean isOriginal);

    void onCancel();
}
