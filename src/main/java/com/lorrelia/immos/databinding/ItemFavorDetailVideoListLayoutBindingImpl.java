/*
 * Binds one favourite entry to a video row with a cover image, a text showing the video's URL and
 * a text showing its formatted duration. setData or invalidateAll marks dirty bits under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits, reads
 * the bean's thumbnail URL, key and video item, and pushes them into the views. A null bean, body
 * item or video item leaves the URL text null and formats a duration of zero. No observable fields
 * are tracked, so changes inside the bean show only after setData or invalidateAll is called
 * again.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFavorDetailVideoListLayoutBindingImpl extends ItemFavorDetailVideoListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings fills four slots, one per tagged view; the private constructor casts slot 0 as
     * the root layout, slot 1 as the cover, and slots 2 and 3 as the two texts.
     */
    public ItemFavorDetailVideoListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFavorDetailVideoListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lorrelia.immos.widgets.IMImage) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.itemMFContain.setTag(null);
        this.ivFDCFileTitle.setTag(null);
        this.ivFDCFileTitle2.setTag(null);
        this.ivFDCVideoCover.setTag(null);
        setRootTag(root);
        // Forces a first full bind before any data is set, so the views start with the values of a
        // null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with only the
                // full-rebind bit; executeBindings tests nothing beyond bits 0 and 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the single variable id this binding accepts; any other id is ignored and reported
        // as not set.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.favor.beans.FavoriteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorrelia.immos.view.favor.beans.FavoriteBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit while adding the data bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setData arriving during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingDefaultUtilimfileFOLDERFAVOURITE = null;
        java.lang.String videoItemMsgVideoUrl = null;
        com.lorrelia.immos.view.favor.beans.FavoriteBean Data = mData;
        java.lang.String videoItemMsgVideoDurationFormatLongTime = null;
        java.lang.String DataThumbUrl = null;
        java.lang.String DataRealEncryptKey = null;
        com.melmetix.MiChat.interfaces.IBodyItem DataBodyItem = null;
        com.melmetix.MiChat.vo.chat.child.MsgVideo videoItemMsgVideo = null;
        long videoItemMsgVideoDuration = 0;

        // Mask 0x3 covers both the data bit and the full-rebind bit, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.thumbUrl
                    DataThumbUrl = Data.getThumbUrl();
                    // read Data.bodyItem
                    DataBodyItem = Data.getBodyItem();
                    // read Data.realEncryptKey
                    DataRealEncryptKey = Data.getRealEncryptKey();
                }


                    // read UtilIMFile.FOLDER_FAVOURITE
                    androidDatabindingDefaultUtilimfileFOLDERFAVOURITE = com.lorrelia.filemanager.UtilIMFile.FOLDER_FAVOURITE;


                    // read Data.bodyItem.msgVideo
                    videoItemMsgVideo = (DataBodyItem != null) ? DataBodyItem.getMsgVideo() : null;


                // Without a video item the duration stays 0, so the second text becomes
                // formatLongTime(0) rather than null.
                if(videoItemMsgVideo != null) {
                    // read Data.bodyItem.msgVideo.url
                    videoItemMsgVideoUrl = videoItemMsgVideo.url;
                    // read Data.bodyItem.msgVideo.duration
                    videoItemMsgVideoDuration = videoItemMsgVideo.getDuration();
                }


                // read TimeConvertUtils.formatLongTime(Data.bodyItem.msgVideo.duration)
                videoItemMsgVideoDurationFormatLongTime = com.lorrelia.immos.util.TimeConvertUtils.formatLongTime(videoItemMsgVideoDuration);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivFDCFileTitle, videoItemMsgVideoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivFDCFileTitle2, videoItemMsgVideoDurationFormatLongTime);
            // The cover is loaded through IMImage's static loader with the thumbnail URL, the
            // favourite folder and the bean's key; all three are null-safe reads that may pass
            // null.
            com.lorrelia.immos.widgets.IMImage.loadIMImage(this.ivFDCVideoCover, DataThumbUrl, androidDatabindingDefaultUtilimfileFOLDERFAVOURITE, true, DataRealEncryptKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
