/*
 * Binds a FavoriteBean to a row whose only data-driven part is an included footer binding. setData
 * stores the bean and sets a dirty bit, and executeBindings later passes the bean to the footer
 * and runs the footer's bindings right away. A long mask, guarded by a lock on this object,
 * carries pending work between the setters, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.widget.BaseTextView;

public class ItemFavorListTextLayoutBindingImpl extends ItemFavorListTextLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root is 0, the select layout is 1, the footer include is 2, and the
        // id-mapped views are 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"foot_favor_layout"},
            new int[] {2},
            new int[] {R.layout.foot_favor_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_fav_list_contet, 3);
        sViewsWithIds.put(R.id.tv_m_f_title, 4);
    }
    @Nullable
    private final SelectFavorLayoutBinding mboundView0;
    @NonNull
    private final FootFavorLayoutBinding mboundView10;

    // 0x1: data changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemFavorListTextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavorListTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (BaseTextView) bindings[4]
            );
        this.itemMFContain.setTag(null);
        this.mboundView0 = bindings[1] != null ? SelectFavorLayoutBinding.bind((View) bindings[1]) : null;
        this.mboundView10 = (FootFavorLayoutBinding) bindings[2];
        // Makes the footer a child of this binding so the framework handles the two together.
        setContainedBinding(this.mboundView10);
        setRootTag(root);
        // This is the last step, after the footer field is set, because invalidateAll calls into
        // the footer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the footer too makes the next pass rebuild it fully rather than only
        // handing it the bean.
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
        // Work still pending in the footer keeps the row pending even when its own mask is empty.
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
            // A false result tells the caller the id matched no variable of this layout, and
            // nothing is stored.
            return variableSet;
    }

    @Override
    public void setData(@Nullable FavoriteBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // Only schedules a pass. The footer receives the new bean in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the footer observes the same lifecycle as the row.
        mboundView10.setLifecycleOwner(lifecycleOwner);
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

        FavoriteBean data = mData;

        // Example: invalidateAll followed by setData leaves 0x3. Since 0x3 & 0x3 is nonzero, the
        // footer gets the bean once for both requests.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView10.setData(data);
        }
        executeBindingsOn(mboundView10);
    }
}
