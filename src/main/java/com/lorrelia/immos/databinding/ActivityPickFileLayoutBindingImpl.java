/*
 * Binds the pick-file screen's views to the fields of its parent binding class. The screen has no
 * variables and observes no data, so binding work only clears a dirty flag. The static table maps
 * view ids to slots in the array that mapBindings fills, and the private constructor casts each
 * slot to the view type the superclass expects. Slot 0 is the root ConstraintLayout, which needs
 * no id entry. invalidateAll sets the single dirty bit and schedules a rebind, and executeBindings
 * clears it, so hasPendingBindings turns false after the first pass.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPickFileLayoutBindingImpl extends ActivityPickFileLayoutBinding {

    /**
     * No included layouts exist on this screen, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs; afterwards only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with its slot in the bindings array; slots 1 to 13 are used
        // here.
        sViewsWithIds.put(com.lorrelia.immos.R.id.tool_bar, 1);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_close, 2);
        sViewsWithIds.put(com.lorrelia.immos.R.id.layer, 3);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_title, 4);
        sViewsWithIds.put(com.lorrelia.immos.R.id.helper_change_arrow, 5);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_arrow, 6);
        sViewsWithIds.put(com.lorrelia.immos.R.id.btn_send, 7);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_bread, 8);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_back, 9);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rv_bread, 10);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rv_pick_file, 11);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_file_no_data, 12);
        sViewsWithIds.put(com.lorrelia.immos.R.id.helper_change_time, 13);
    }

    public ActivityPickFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPickFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.lorrelia.immos.util.helper.ChangeArrowHelper) bindings[5]
            , (com.lorrelia.immos.util.helper.ChangeTimeHelper) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here and read in hasPendingBindings and executeBindings under the
        // same lock, so each call sees a consistent value.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the result is true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
