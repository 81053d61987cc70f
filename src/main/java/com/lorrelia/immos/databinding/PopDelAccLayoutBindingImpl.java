/*
 * Implements the delete-account sheet's binding, whose one expression formats the name into a text
 * view. setName stores the value, sets bit 0x1, notifies listeners and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes the bits under the lock. When either bit is set,
 * it formats R.string.del_acc_tip with the current name and writes the result to the TextView in
 * slot 1.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.R;

/**
 * The question line reads "@{@string/del_acc_tip(name)}"; the two buttons are found by id.
 */
public class PopDelAccLayoutBindingImpl extends PopDelAccLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound question line.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_del, 2);
        sViewsWithIds.put(R.id.tv_d_a_cancel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopDelAccLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers slots 0 to 3; the highest is tv_d_a_cancel at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopDelAccLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tv_d_a_cancel) feeds tvDACancel and slot 2 (tv_del) feeds tvDel, matching the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the mapping tag, as is done for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A fresh invalidate sets bit 0x2 alone. That still passes the 0x3 test in
                // executeBindings, so the text is formatted from whatever name is currently set.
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
        // 35 is BR.name.
        if (35 == variableId) {
            // A non-null value that is not a String throws ClassCastException here.
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Stored before the bit is set, so the next pass reads this value.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 35 to callbacks added with addOnPropertyChangedCallback.
        notifyPropertyChanged(35);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the bits are taken; a setName that arrives later sets 0x1 again and gets its
        // own pass.
        java.lang.String name = mName;
        java.lang.String delAccTipName = null;

        // 0x3 covers both bits. After setName the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either result is nonzero, so the text is
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // read @string/del_acc_tip(name); a null name is formatted as "null", as the
                // compiler's String.format call does.
                delAccTipName = mboundView1.getResources().getString(R.string.del_acc_tip, name);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // what it already shows.
            TextViewBindingAdapter.setText(this.mboundView1, delAccTipName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
