/*
 * Binds a FavoriteBean to a layout made of a ConstraintLayout root and two TextViews, writing the
 * bean's comeFromName into tvFDName and its time into tvFDTime. setData and invalidateAll set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and, when 0x1 or 0x2 is set, reads the bean and pushes both strings to the
 * views.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HeadFavorDetailLayoutBindingImpl extends HeadFavorDetailLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeadFavorDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots by binding index: 0 is the root layout, 1 the name
        // view and 2 the time view. With sViewsWithIds null, every slot is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeadFavorDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFDName.setTag(null);
        this.tvFDTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value becomes just 0x2,
                // which executeBindings' 0x3 test still accepts; the constructor's call therefore
                // guarantees a first pass even if setData is never called.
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
        // 17 is the id this binding uses for data. Any other id returns false and changes nothing,
        // and a value for 17 that is not a FavoriteBean fails the cast.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.favor.beans.FavoriteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.favor.beans.FavoriteBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is set before the rebind request so the pass it triggers sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setData arriving during a pass sets the
            // bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        com.lorrelia.immos.view.favor.beans.FavoriteBean data = mData;
        java.lang.String dataComeFromName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so the TextViews are given null text
                // rather than keeping their old values.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.comeFromName
                    dataComeFromName = data.getComeFromName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFDName, dataComeFromName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFDTime, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
