/*
 * Loads an image favorite into its row. The main resource URL and encrypt key of data.bodyItem are
 * passed, with the favourite folder constant, to IMImage.loadIMImage, and the bean goes on to the
 * included footer. A single dirty-flag word, guarded by this object's lock, records that the bean
 * changed (0x1) or that everything must be redrawn (0x2). executeBindings consumes the flags, acts
 * when either is set, and then flushes the footer's pending work.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFavorListImageLayoutBindingImpl extends ItemFavorListImageLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the footer include sits under the root in slot 0 and its binding is stored
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"foot_favor_layout"},
            new int[] {3},
            new int[] {com.lorrelia.immos.R.layout.foot_favor_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content container takes slot 4.
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_fav_list_contet, 4);
    }
    /**
     * Null unless a view was found in slot 2 during mapping.
     */
    @Nullable
    private final com.lorrelia.immos.databinding.SelectFavorLayoutBinding mboundView01;
    @NonNull
    private final com.lorrelia.immos.databinding.FootFavorLayoutBinding mboundView02;

    public ItemFavorListImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavorListImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent constructor: container (4), root (0), image (1); zero local
        // fields means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.widgets.IMImage) bindings[1]
            );
        this.itemMFContain.setTag(null);
        this.ivMFImage.setTag(null);
        this.mboundView01 = bindings[2] != null ? com.lorrelia.immos.databinding.SelectFavorLayoutBinding.bind((View) bindings[2]) : null;
        this.mboundView02 = (com.lorrelia.immos.databinding.FootFavorLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Makes the first pass bind even when no bean has been supplied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites pending bits; 0x2 & 0x3 = 2, so the next pass reloads the image
                // from the current bean.
                mDirtyFlags = 0x2L;
        }
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true when only the footer has work, because the footer's check follows this
            // one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; the data id casts the value, so a wrong type fails with
        // ClassCastException.
        boolean variableSet = true;
        // 17 is the binding id of the data variable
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
        // Setting the same bean again still raises 0x1 and reloads the image, since nothing
        // compares old and new values.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer shares this owner so both bindings use the same lifecycle.
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: a mutation inside the bean never marks this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a concurrent setData lands in the fresh word and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.favor.beans.FavoriteBean data = mData;
        java.lang.String dataBodyItemMainResURL = null;
        com.melmetix.MiChat.interfaces.IBodyItem dataBodyItem = null;
        java.lang.String dataBodyItemGetEncryptKey = null;
        java.lang.String utilIMFileFolderFavourite = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The folder constant is read only on dirty passes, and it is set even when data
                // is null.
                utilIMFileFolderFavourite = com.lorrelia.filemanager.UtilIMFile.FOLDER_FAVOURITE;


                if (data != null) {
                    // read data.bodyItem
                    dataBodyItem = data.getBodyItem();
                }


                // URL and key are read only when the body item exists; otherwise both stay null
                // and are still passed to loadIMImage.
                if (dataBodyItem != null) {
                    // read data.bodyItem.getMainResURL()
                    dataBodyItemMainResURL = dataBodyItem.getMainResURL();
                    // read data.bodyItem.getEncryptKey()
                    dataBodyItemGetEncryptKey = dataBodyItem.getEncryptKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrelia.immos.widgets.IMImage.loadIMImage(this.ivMFImage, dataBodyItemMainResURL, utilIMFileFolderFavourite, dataBodyItemGetEncryptKey);
            this.mboundView02.setData(data);
        }
        // Executes the footer's bindings inside this pass, after its bean has been updated.
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
