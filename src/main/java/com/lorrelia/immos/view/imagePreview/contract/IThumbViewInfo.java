package com.lorrelia.immos.view.imagePreview.contract;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * Implementations must be Parcelable, so each one needs a matching CREATOR to be rebuilt from a
 * Parcel.
 */
public interface IThumbViewInfo extends Parcelable {
    //The url of this image thumb
    String getThumbUrl();
    //The url of the original image
    String getResourceUrl();

    boolean isVideo();
    // Extract information to render the image in the correct position
    Rect getBounds();
    // for chat only
    String getRealEncryptKey();

    String getEncryptKey();

    long getTimeKey();

    //for chat only
    boolean canBeFavourite();

    //for chat only
    String getCacheFolder();
}
