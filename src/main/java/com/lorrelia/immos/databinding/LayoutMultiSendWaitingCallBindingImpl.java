/*
 * Maps fifteen id'd views of the multi-send waiting call layout into slots 1 to 15, with the
 * ConstraintLayout root in slot 0. The views are passed to the parent constructor in that same
 * slot order. The layout has no bound expressions, so the one dirty bit only records that a
 * binding pass is pending: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it. Other code reaches the buttons, texts and list through the parent's
 * fields.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Binds layout_multi_send_waiting_call: a ConstraintLayout root (slot 0) with the waiting-call
 * member list and controls found by id. No variables, no expressions.
 */
public class LayoutMultiSendWaitingCallBindingImpl extends LayoutMultiSendWaitingCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, and the constructor casts by these numbers, so changing a
        // slot means changing the matching cast.
        sViewsWithIds.put(R.id.fl_voip_down, 1);
        sViewsWithIds.put(R.id.iv_send_reject, 2);
        sViewsWithIds.put(R.id.iv_voip_camera, 3);
        sViewsWithIds.put(R.id.iv_voip_mike, 4);
        sViewsWithIds.put(R.id.iv_voip_speaker, 5);
        sViewsWithIds.put(R.id.ll_bottom_panel, 6);
        sViewsWithIds.put(R.id.ll_send_camera, 7);
        sViewsWithIds.put(R.id.ll_send_down, 8);
        sViewsWithIds.put(R.id.ll_send_mike, 9);
        sViewsWithIds.put(R.id.ll_send_speak, 10);
        sViewsWithIds.put(R.id.ll_voip_hand_up, 11);
        // The RecyclerView sits in slot 12 and is cast to RecyclerView in the constructor.
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.tv_voip_camera, 13);
        sViewsWithIds.put(R.id.tv_voip_mike, 14);
        sViewsWithIds.put(R.id.tv_voip_speaker, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMultiSendWaitingCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutMultiSendWaitingCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it is mapped to slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value means a pass is still pending.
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
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only resets the flags; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
