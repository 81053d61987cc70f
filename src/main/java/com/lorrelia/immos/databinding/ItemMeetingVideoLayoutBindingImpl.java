/*
 * Maps the FrameLayout root and seven id'd views of a meeting video cell into slots and hands them
 * to the parent's fields. Nothing is bound from data, so the dirty bit only records whether a pass
 * is pending. invalidateAll sets 0x1, hasPendingBindings reports it and executeBindings clears it.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

/**
 * No variables, so a rebind only clears the dirty flag. The seven id'd views take slots 1 to 7.
 */
public class ItemMeetingVideoLayoutBindingImpl extends ItemMeetingVideoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix where each view lands in the bindings array that the constructor
        // reads.
        sViewsWithIds.put(R.id.fl_m_video, 1);
        sViewsWithIds.put(R.id.iv_m_head, 2);
        sViewsWithIds.put(R.id.iv_meet_speak_indicator, 3);
        sViewsWithIds.put(R.id.iv_m_person, 4);
        sViewsWithIds.put(R.id.iv_m_mic, 5);
        sViewsWithIds.put(R.id.tv_m_name, 6);
        sViewsWithIds.put(R.id.iv_m_net_stat, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMeetingVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMeetingVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, the mic icon
        // is slot 5 and the network icon slot 7.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag once it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables.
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
        // No variables are declared, so every id is reported as accepted.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound from data. Clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
}
