/*
 * Binds an emoji bean's description to the title TextView inside a LinearLayout root. setBean sets
 * a dirty bit and asks for a rebind. invalidateAll sets a separate bit, so a full refresh runs
 * even if no bean was ever set. executeBindings later takes and clears the bits under the object's
 * lock, reads getDesc when either bit is set, and writes the result to the text view.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEmojiTitleBindingImpl extends ItemEmojiTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEmojiTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 covers index 0 for the root LinearLayout and index 1 for the title
        // TextView. With no includes and no id map, views are located only through their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmojiTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tag the mapping step used to find this view.
        this.ivEmojiTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit, so the first executeBindings writes the title even
        // before setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, replacing the all-ones start value with just the
                // refresh bit, which the 0x3 mask in executeBindings still matches.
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
        // 10 is the id this layout uses for its bean variable. Any other id returns false, telling
        // the caller the variable isn't part of this layout.
        if (10 == variableId) {
            setBean((com.lorrelia.immos.emoji.interfaces.IEmojiItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.lorrelia.immos.emoji.interfaces.IEmojiItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 10 before scheduling the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setBean arriving during the view update
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ivEmojiTitleDesc = null;
        com.lorrelia.immos.emoji.interfaces.IEmojiItemBean bean = mBean;

        // Mask 0x3 matches either the bean bit (0x1) or the refresh bit (0x2). For example, after
        // construction plus one setBean the flags are 0x3, and a single pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.desc
                    ivEmojiTitleDesc = bean.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivEmojiTitle, ivEmojiTitleDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
