/*
 * Binds a FavoriteBean to the video favourites row. It loads the picture from the bean's body item
 * sub-resource URL, with the bean's key, into the favourites folder, and passes the bean to the
 * included footer. setData sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings copies
 * and clears them under the lock and acts when either bit is set. The footer shares this row's
 * invalidation, pending-work check and lifecycle owner.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFavorListVideoLayoutBindingImpl extends ItemFavorListVideoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the row container, 1 the image, 2 the select layout and 3 the included
        // footer. Slots 4 and 5 are the id-only container and play icon, which get no data-driven
        // values.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"foot_favor_layout"},
            new int[] {3},
            new int[] {com.lorrelia.immos.R.layout.foot_favor_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_fav_list_contet, 4);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_m_f_video_play, 5);
    }
    // views
    @Nullable
    private final com.lorrelia.immos.databinding.SelectFavorLayoutBinding mboundView0;
    @NonNull
    private final com.lorrelia.immos.databinding.FootFavorLayoutBinding mboundView01;

    public ItemFavorListVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavorListVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.widgets.IMImage) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Tags of the views found by mapBindings are cleared once they have been cast.
        this.itemMFContain.setTag(null);
        this.ivMFImage.setTag(null);
        this.mboundView0 = bindings[2] != null ? SelectFavorLayoutBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (com.lorrelia.immos.databinding.FootFavorLayoutBinding) bindings[3];
        // Registering the footer as contained ties its rebinds to this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // This leaves mDirtyFlags at 0x2, so the first pass loads the image and sends the bean to
        // the footer even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation always reloads the image.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer makes this row report pending too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted and routed to setData. Any other id returns false.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.favor.beans.FavoriteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.favor.beans.FavoriteBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setData during this pass schedules a
            // later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.favor.beans.FavoriteBean data = mData;
        java.lang.String realEncodeKey = null;
        com.melmetix.MiChat.interfaces.IBodyItem dataBodyItem = null;
        java.lang.String bodyImgSubResURL = null;

        // Example: a null bean leaves both the URL and the key null when they reach loadIMImage. A
        // bean whose getBodyItem returns null still supplies a key but gives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.bodyItem
                    dataBodyItem = data.getBodyItem();
                    // read data.realEncryptKey
                    realEncodeKey = data.getRealEncryptKey();
                }

                if (dataBodyItem != null) {
                    // read data.bodyItem.subResURL
                    bodyImgSubResURL = dataBodyItem.getSubResURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The favourites folder is passed on each load here, together with the bean's key.
            com.lorrelia.immos.widgets.IMImage.loadIMImage(this.ivMFImage, bodyImgSubResURL, com.lorrelia.filemanager.UtilIMFile.FOLDER_FAVOURITE, realEncodeKey);
            this.mboundView01.setData(data);
        }
        // Runs the footer's bindings in the same pass, after it received the bean above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
