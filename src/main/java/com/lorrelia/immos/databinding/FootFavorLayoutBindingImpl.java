/*
 * Implements the footer binding with a dirty bitmask. setData and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the mask under the lock, then writes the
 * bean's comeFromName followed by its time into tvMFFooter, but only if a bit in 0x3 was set. No
 * observable fields are tracked, so changes inside the bean appear only when setData is called
 * again.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.view.favor.beans.FavoriteBean;

public class FootFavorLayoutBindingImpl extends FootFavorLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id-based slot, so mapBindings finds the single view through its binding
        // tag.
        sViewsWithIds = null;
    }

    public FootFavorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 is the footer TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FootFavorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the binding tag that mapBindings used to locate the view.
        this.tvMFFooter.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x2 alone is enough for
                // executeBindings, since 0x2 & 0x3 is non-zero.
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

    /**
     * Variable id 17 is routed to setData. Any other id returns false, so the caller knows the
     * value was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setData((FavoriteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable FavoriteBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 marks the data as changed, and the 0x3 mask in executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registers no observable fields (its local field count
        // is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a flag set during this pass triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTimeGetTimecomeFromName = null;
        java.lang.String dataTimeGetTime = null;
        java.lang.String dataTimeGetComeFromName = null;
        com.lorrelia.immos.view.favor.beans.FavoriteBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read Data.time
                    dataTimeGetTime = data.getTime();
                    // read Data.comeFromName
                    dataTimeGetComeFromName = data.getComeFromName();
                }

                // read (Data.comeFromName) + (Data.time)
                dataTimeGetTimecomeFromName = (dataTimeGetComeFromName) + (dataTimeGetTime);
        }
        // The text is rebuilt from the current mData on every pass that sees 0x1 or 0x2. For
        // example, comeFromName "A" and time "B" give "AB".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMFFooter, dataTimeGetTimecomeFromName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
