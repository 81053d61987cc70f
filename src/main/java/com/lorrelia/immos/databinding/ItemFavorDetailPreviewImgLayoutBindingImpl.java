/*
 * Concrete binding for the image item in a favourite's detail preview. setData stores the
 * FavoriteBean, sets bit 0x1, notifies property listeners and requests a rebind. executeBindings
 * hands the bean's main resource URL and realEncryptKey to IMImage. The description TextView is
 * mapped into the superclass but never written here.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.widgets.IMImage;

/**
 * Binds item_favor_detail_preview_img_layout: a LinearLayout root (slot 0), as in the audio preview
 * item, with the image and the description text found by id.
 *
 * Loads the picture (bodyItem.mainResURL) from the favourites cache with the favourite's key, as the
 * video preview loads its cover. Dirty bits: 0x1 data, 0x2 invalidate all.
 */
public class ItemFavorDetailPreviewImgLayoutBindingImpl extends ItemFavorDetailPreviewImgLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has no expression that the binding writes through, so it is found by id.
        sViewsWithIds.put(R.id.iv_f_d_c_image, 1);
        // The description is found by id too, and nothing in this class sets its text.
        sViewsWithIds.put(R.id.tv_f_d_c_msg_desc, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFavorDetailPreviewImgLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, image 1, description 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFavorDetailPreviewImgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so changes inside FavoriteBean are not observed. A new
        // bean has to be set through setData.
        super(bindingComponent, root, 0
            , (IMImage) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the two children were located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 is a full invalidation, distinct from the data bit 0x1.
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
        // Only BR.data is accepted; any other id returns false and leaves mData as it was.
        if (BR.data == variableId) {
            // A non-FavoriteBean value throws ClassCastException here, while null passes through.
            setData((FavoriteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FavoriteBean Data) {
        // The bean is stored before the bit is raised, so the next executeBindings reads the new
        // bean.
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in so that a pending 0x2 invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // This notifies on every call, even when the same bean is set again.
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setData made during this pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        FavoriteBean data = mData;
        // A null bean skips the load entirely, and the image keeps whatever it showed before. For
        // example, invalidateAll (0x2) with no data set clears the flags and draws nothing.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            // read data.bodyItem.mainResURL and data.realEncryptKey
            IMImage.loadIMImage(this.ivFDCImage, data.getBodyItem().getMainResURL(), UtilIMFile.FOLDER_FAVOURITE, data.getRealEncryptKey());
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
