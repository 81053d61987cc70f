/*
 * Concrete binding for fragment_photos_list_layout: mapBindings turns the inflated tree into a
 * ten-slot array, root in slot 0 and nine id-mapped views in slots 1 to 9, and the constructor
 * casts those slots into the parent's fields. With no includes and no observed fields, the dirty
 * flags only record that a rebind was requested, and executeBindings just clears them.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPhotosListLayoutBindingImpl extends FragmentPhotosListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings has no included layouts to resolve and relies only on the id table
        // below.
        sIncludes = null;
        // Each id maps to a slot index; for example tv_set_camera goes to slot 2, which the
        // constructor passes as tvSetCamera.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_open_camera_permission, 1);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_set_camera, 2);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rv_photos, 3);
        sViewsWithIds.put(com.lorrelia.immos.R.id.root_view_album_items, 4);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rv_album_items, 5);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_permissions_all, 6);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_permission, 7);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_set_all_permission, 8);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_set_camera2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhotosListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root plus the nine ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPhotosListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes nothing, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag and marks a full rebind.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here, so a pass just resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
