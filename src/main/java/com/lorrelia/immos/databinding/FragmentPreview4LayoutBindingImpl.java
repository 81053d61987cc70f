/*
 * Concrete binding for fragment_preview4_layout that maps the tree into a five-slot array and
 * casts each slot into a parent field, including the root FrameLayout in slot 0, so no private
 * root field is kept. Nothing is observed or bound, so the dirty flags only mark that a rebind was
 * requested.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPreview4LayoutBindingImpl extends FragmentPreview4LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four ids are registered; the root reaches slot 0 through mapBindings, not through
        // this table.
        sViewsWithIds.put(com.lorrelia.immos.R.id.fantasyView, 1);
        sViewsWithIds.put(com.lorrelia.immos.R.id.loadingLayout, 2);
        sViewsWithIds.put(com.lorrelia.immos.R.id.r_progress, 3);
        sViewsWithIds.put(com.lorrelia.immos.R.id.imageCoverLayout, 4);
    }

    public FragmentPreview4LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus these four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPreview4LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorrelia.immos.view.imagePreview.widgets.FantasyView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lorrelia.immos.widgets.progressBar.RoundProgressBar) bindings[3]
            );
        // The root is reached through flRootF here; clearing its tag and then calling setRootTag
        // leave this binding stored on the root view.
        this.flRootF.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and marks a full rebind.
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
            // Clearing the flags is the whole pass; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
