/*
 * Binds a FavoriteBean to a row whose only data-driven part is an included footer binding. setData
 * stores the bean and sets a dirty bit, and the framework later calls executeBindings, which hands
 * the bean to the footer and runs the footer's own bindings. A long bit mask, read and written
 * under a lock on this object, carries pending work between the setters, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

public class ItemFavorListLinkLayoutBindingImpl extends ItemFavorListLinkLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 of the six is filled by the footer layout included under the root in slot 0, not
        // by a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"foot_favor_layout"},
            new int[] {2},
            new int[] {R.layout.foot_favor_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_fav_list_contet, 3);
        sViewsWithIds.put(R.id.iv_m_f_link, 4);
        sViewsWithIds.put(R.id.iv_m_f_link_title, 5);
    }
    @Nullable
    private final SelectFavorLayoutBinding mboundView0;
    @NonNull
    private final FootFavorLayoutBinding mboundView10;

    // 0x1: data changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemFavorListLinkLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavorListLinkLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[4]
            , (TextView) bindings[5]
            );
        this.itemMFContain.setTag(null);
        // Slot 1 may be empty, and then this field stays null.
        this.mboundView0 = bindings[1] != null ? SelectFavorLayoutBinding.bind((View) bindings[1]) : null;
        this.mboundView10 = (FootFavorLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView10);
        setRootTag(root);
        // Called last, after the footer field is assigned, because invalidateAll calls into the
        // footer. It also replaces the mask's starting value of -1, which has every bit set, with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes the 0x3 test in executeBindings,
                // so the bean is pushed to the footer again.
                mDirtyFlags = 0x2L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 17 is the id of the "data" variable
    @Override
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

    @Override
    public void setData(@Nullable FavoriteBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a fresh row at 0x2 becomes 0x3 and still needs only
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed local fields, so no field change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under one lock, so a setData that arrives during the
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FavoriteBean data = mData;

        // After setData alone the copy is 0x1, and 0x1 & 0x3 = 1, so the bean goes to the footer
        // even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView10.setData(data);
        }
        // Runs on every pass, even when this row had no bits set, so pending footer work is run
        // together with the row.
        executeBindingsOn(mboundView10);
    }
}
