/*
 * Wraps an inflated send_voip_single_connected_layout tree in a binding whose nine control fields
 * are cast from a ten-slot array that mapBindings fills using the id table below. The private
 * constructor passes slots 1 to 9 to the superclass in declaration order, stores the root,
 * registers this binding on it and then invalidates. mDirtyFlags, guarded by the object's lock, is
 * the only mutable state. invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * zeroes it without updating any view, since the layout declares nothing to bind.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Binds send_voip_single_connected_layout: a LinearLayout root (slot 0) with the hang-up, mute and
 * speaker controls found by id. No variables, no expressions.
 */
public class SendVoipSingleConnectedLayoutBindingImpl extends SendVoipSingleConnectedLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each control id to its slot in the bindings array; the root takes slot 0 and has no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_outgoing_hangup, 1);
        sViewsWithIds.put(R.id.ll_hangup, 2);
        sViewsWithIds.put(R.id.ll_mute, 3);
        sViewsWithIds.put(R.id.ll_speaker, 4);
        sViewsWithIds.put(R.id.muteImageView, 5);
        sViewsWithIds.put(R.id.speakerImageView, 6);
        sViewsWithIds.put(R.id.tv_hangup, 7);
        sViewsWithIds.put(R.id.tv_mute, 8);
        sViewsWithIds.put(R.id.tv_speaker, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SendVoipSingleConnectedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root and the nine ids, so indexes 0 to 9 are valid in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SendVoipSingleConnectedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow the superclass constructor's parameters: the hang-up image, the
        // three containers, the two images, then the three labels. The zero declares no observed
        // fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the inflation tag from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, overriding the all-ones start, and schedules the first rebind.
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
        synchronized(this) {
            // Any nonzero bit means a rebind was requested that executeBindings has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a rebind does here; the local copy is not used further.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
