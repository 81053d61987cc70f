/*
 * Binds the choose-photos screen layout to the fields declared by its abstract parent. A static
 * table maps fifteen view ids to slots in a 17-entry array, and the private constructor casts each
 * slot into a typed field; the loading slot is wrapped in its own binding. The layout has no
 * variables, so the dirty-flag cycle only marks the binding as pending after construction or
 * invalidateAll, and clears that mark when bindings execute.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityChoosePhotosMyBindingImpl extends ActivityChoosePhotosMyBinding {

    /**
     * No included layouts are registered, so mapBindings finds every view either through the id
     * table below or through a binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The values are indexes into the array that mapBindings returns. Slots 0 and 1 are absent
     * because those two views are located by their binding tags instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rv_photos, 4);
        sViewsWithIds.put(R.id.root_view_album_items, 5);
        sViewsWithIds.put(R.id.rv_album_items, 6);
        sViewsWithIds.put(R.id.m_bottom_bar, 7);
        sViewsWithIds.put(R.id.tv_album_items, 8);
        sViewsWithIds.put(R.id.iv_album_items, 9);
        sViewsWithIds.put(R.id.tv_preview, 10);
        sViewsWithIds.put(R.id.m_back_line, 11);
        sViewsWithIds.put(R.id.m_tool_bar_bottom_line, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_done, 15);
        sViewsWithIds.put(R.id.fab_camera, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public ActivityChoosePhotosMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one past the highest slot (16, for fab_camera). Raising a slot
        // number in the table without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePhotosMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes through LoadingViewBinding.bind when the view is present and is passed as
        // null when it is absent, so the loading binding field can be null even though every other
        // slot is cast directly.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.huantansheng.easyphotos.ui.widget.PressedImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (bindings[2]!=null) ? com.lorrelia.immos.databinding.LoadingViewBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.huantansheng.easyphotos.ui.widget.PressedTextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.huantansheng.easyphotos.ui.widget.PressedTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Once the root coordinator and the slot 1 layout are captured, their tags are cleared so
        // they are free for other uses of setTag. setRootTag then attaches this binding to the
        // root so it can be found from the view.
        this.coordinator.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Java runs the field initializer for mDirtyFlags as soon as super returns, so this call
        // overwrites the all-ones start value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the reset
        // in executeBindings when they run on different threads.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views here. Executing only clears the flag, so hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
