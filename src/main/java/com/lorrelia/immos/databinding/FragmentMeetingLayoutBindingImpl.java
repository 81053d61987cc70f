/*
 * Wires fragment_meeting_layout into its binding. mapBindings fills 20 slots, and the constructor
 * hands slots 1 to 19 to the parent in slot order. Because nothing is bound from data, the only
 * state is the dirty bits: invalidateAll sets 0x1 and requests a rebind, executeBindings clears
 * the bits under the lock, and hasPendingBindings reports whether any bits remain.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Binds fragment_meeting_layout: a LinearLayout root (slot 0) with the app bar, toolbar and meeting
 * entries found by id. No variables, no expressions.
 */
public class FragmentMeetingLayoutBindingImpl extends FragmentMeetingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the id names in alphabetical order. Adding an id means changing its
        // slot, the count passed to mapBindings and the constructor's argument list together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.iv_bmore, 2);
        sViewsWithIds.put(R.id.iv_m_invite, 3);
        sViewsWithIds.put(R.id.iv_m_overt, 4);
        sViewsWithIds.put(R.id.iv_m_preview, 5);
        sViewsWithIds.put(R.id.iv_mt_add, 6);
        sViewsWithIds.put(R.id.iv_mt_search, 7);
        sViewsWithIds.put(R.id.ll_invite, 8);
        sViewsWithIds.put(R.id.ll_meet_top, 9);
        sViewsWithIds.put(R.id.ll_overt, 10);
        sViewsWithIds.put(R.id.ll_preview, 11);
        sViewsWithIds.put(R.id.meet_content, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_invite, 14);
        sViewsWithIds.put(R.id.tv_invite_m, 15);
        sViewsWithIds.put(R.id.tv_overt, 16);
        sViewsWithIds.put(R.id.tv_overt_m, 17);
        sViewsWithIds.put(R.id.tv_preview, 18);
        sViewsWithIds.put(R.id.tv_preview_m, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMeetingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus the 19 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the layout declares; if that type changes without
        // this list, the cast throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (Toolbar) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        // The root is slot 0; its tag is cleared after mapping, and setRootTag links the root view
        // to this binding for later bind lookups.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings is true until the first executeBindings
        // clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields were passed to the parent, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock; no view depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
