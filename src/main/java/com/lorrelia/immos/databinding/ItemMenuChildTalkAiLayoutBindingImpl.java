/*
 * Fills one sub-command row with its name. setData keeps the item, sets dirty bit 0x1 and requests
 * a rebind. executeBindings takes and clears the bits under the lock, calls getName when the item
 * is non-null, and writes the result to tvTaFunc. The constructor maps two slots, the FrameLayout
 * root and the text view, both found by binding tag, and calls invalidateAll for a first pass.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean.SublistDTO;

/**
 * Shows the sub-command's name. Dirty bits: 0x1 data, 0x2 invalidate all.
 */
public class ItemMenuChildTalkAiLayoutBindingImpl extends ItemMenuChildTalkAiLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view needs an id-only slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMenuChildTalkAiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMenuChildTalkAiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the two tagged views after mapping.
        this.tvTaFunc.setTag(null);
        setRootTag(root);
        // The first pass runs even with no item, and then sets the text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the full-rebind bit.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted; a value of another type throws ClassCastException on the cast.
        if (17 == variableId) {
            setData((SublistDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SublistDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to take the bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners of property 17 before the rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step lets a setData that arrives during the pass
            // mark a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SublistDTO data = mData;
        String dataName = null;

        // Example: after setData the flags are 0x1, and 0x1 & 0x3 = 0x1, so the name is read. A
        // null item leaves dataName null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText receives null when there is no item or its name is null.
            TextViewBindingAdapter.setText(this.tvTaFunc, dataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
