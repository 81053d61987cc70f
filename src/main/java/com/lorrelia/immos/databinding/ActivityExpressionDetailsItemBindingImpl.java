/*
 * Finds the root and the emoji image by slot, tracks changes with two bit flags, and loads the
 * bean into the image when the binding pass runs. setBean raises flag 0 and invalidateAll raises
 * flag 1. executeBindings snapshots and clears the flags under the object's lock and reloads the
 * image if either flag is set. The layout has no included layouts, no ID-only views and no
 * observed fields.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExpressionDetailsItemBindingImpl extends ActivityExpressionDetailsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views referenced only by
        // ID.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExpressionDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the emoji image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityExpressionDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, so onFieldChange has no cases and
        // always returns false.
        super(bindingComponent, root, 0
            , (com.lorrelia.immos.widgets.IMEmojiImage) bindings[1]
            );
        this.ivExpressionDetailsItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is part of the only mask, 0x3, so a full invalidation reloads the image.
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
        // 10: bean
        if (10 == variableId) {
            setBean((com.lorrelia.immos.emoji.beans.EmojiPackItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.lorrelia.immos.emoji.beans.EmojiPackItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a setBean during the pass raises
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.emoji.beans.EmojiPackItemBean bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for flag 0 or flag 1, and the bean is passed even when it is null. For example,
            // setBean(null) sets 0x1; 0x1 & 0x3 is nonzero, so loadIMEmoji is called with null.
            com.lorrelia.immos.widgets.IMEmojiImage.loadIMEmoji(this.ivExpressionDetailsItem, bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
