/*
 * Binds a FavoriteBean to the unknown-type favourites row, whose only data-driven part is the
 * included footer binding. setData records the bean and sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings copies and clears the bits under the lock, hands the bean to the footer and
 * runs the footer's bindings. The footer also shares this row's invalidation, pending-work check
 * and lifecycle owner.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFavorListUnknowLayoutBindingImpl extends ItemFavorListUnknowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the row container, 1 the select layout, 2 the included footer, and 3
        // and 4 the id-only views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"foot_favor_layout"},
            new int[] {2},
            new int[] {com.lorrelia.immos.R.layout.foot_favor_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_fav_list_contet, 3);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_m_f_title, 4);
    }
    // views
    @Nullable
    private final com.lorrelia.immos.databinding.SelectFavorLayoutBinding mboundView0;
    @NonNull
    private final com.lorrelia.immos.databinding.FootFavorLayoutBinding mboundView01;

    public ItemFavorListUnknowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavorListUnknowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The container's tag is cleared once mapBindings has found and cast it.
        this.itemMFContain.setTag(null);
        this.mboundView0 = bindings[1] != null ? SelectFavorLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (com.lorrelia.immos.databinding.FootFavorLayoutBinding) bindings[2];
        // Registering the footer as contained ties its rebinds to this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // This leaves mDirtyFlags at 0x2, so the first pass hands the current bean, possibly null,
        // to the footer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation always resends the bean to
                // the footer.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer makes this row report pending too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted and routed to setData. Other ids return false and store
        // nothing.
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
            // OR keeps an earlier 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under one lock, so a setData that races this pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.favor.beans.FavoriteBean data = mData;
        // Example: calling setData(bean) right after construction leaves flags at 0x3. This branch
        // passes the bean to the footer, and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setData(data);
        }
        // Runs the footer's bindings now, after its data was set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
