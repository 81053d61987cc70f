/*
 * Builds the group call panel binding from an inflated tree. A static table assigns each view id a
 * slot; the public constructor has mapBindings walk the tree once into a 19-slot array, and the
 * private constructor casts slots 1 to 18 into the parent's fields in declared order, keeping slot
 * 0, the root, for itself. With no variables or observed fields, each rebind only clears one dirty
 * flag.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * The layout is not in the tree; its views are taken from MultiMediaCallActivity. The root, slot 0,
 * is a ConstraintLayout without an id; the other views are found by id.
 */
public class VoipMultiOtherLayoutBindingImpl extends VoipMultiOtherLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts below: R.id.ll_mute maps to 8, and slot 8 is cast
        // to LinearLayout and passed as llMute.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_accept, 1);
        sViewsWithIds.put(R.id.iv_outgoing_hangup, 2);
        sViewsWithIds.put(R.id.iv_reject, 3);
        sViewsWithIds.put(R.id.iv_toggle_camera, 4);
        sViewsWithIds.put(R.id.iv_toggle_video, 5);
        sViewsWithIds.put(R.id.ll_accept, 6);
        sViewsWithIds.put(R.id.ll_hangup, 7);
        sViewsWithIds.put(R.id.ll_mute, 8);
        sViewsWithIds.put(R.id.ll_reject, 9);
        sViewsWithIds.put(R.id.ll_speaker, 10);
        sViewsWithIds.put(R.id.ll_toggle_camera, 11);
        sViewsWithIds.put(R.id.ll_toggle_video, 12);
        sViewsWithIds.put(R.id.muteImageView, 13);
        sViewsWithIds.put(R.id.speakerImageView, 14);
        sViewsWithIds.put(R.id.tv_mute, 15);
        sViewsWithIds.put(R.id.tv_speaker, 16);
        sViewsWithIds.put(R.id.tv_talking_duration, 17);
        sViewsWithIds.put(R.id.tv_toggle_video, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VoipMultiOtherLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: one above the highest slot in the table, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VoipMultiOtherLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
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
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding on it for later
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the one flag set, so the first pending-bindings pass runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under.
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
        // Returns false for every field: with none observed, no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the lock leaves a later invalidateAll's flag for the next pass
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
