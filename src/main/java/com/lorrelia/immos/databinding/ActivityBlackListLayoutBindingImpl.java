/*
 * Builds the concrete black-list binding. Its constructor collects the inflated views into an
 * index-based array and passes the matching entries to the parent. A long bit mask records which
 * parts still need rebinding. The included toolbar binding is treated as a child: invalidation,
 * pending checks, the lifecycle owner and each rebind pass are forwarded to it. The layout
 * declares no variables, so a rebind only clears the mask and runs the toolbar's bindings.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public class ActivityBlackListLayoutBindingImpl extends ActivityBlackListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the included toolbar, and 2 and 3 the views with ids;
        // mapBindings is called with the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // States that the view in slot 0 contains toolbar_mvvm, whose binding is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_mvvm"},
                new int[]{1},
                new int[]{R.layout.toolbar_mvvm});
        // Maps view ids to slots, so ll_no_data lands in 2 and rv_black_list in 3; the private
        // constructor reads those same slot numbers, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_data, 2);
        sViewsWithIds.put(R.id.rv_black_list, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBlackListLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 4-element array; the private constructor
        // then casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBlackListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which onFieldChange numbers 0 for
        // the toolbar.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (ToolbarMvvmBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding, so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the catch-all bit with no field behind it; the toolbar bit 0x1 stays clear
            // because the next line invalidates the toolbar directly.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own mask is clean, pending work in the included toolbar still
        // counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included toolbar the same lifecycle owner for its own observations.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarMvvmBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the toolbar object as a whole, sets bit 0x1 and returns true
        // so a rebind is requested; any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the mask under the lock before the work means a change that arrives during
            // this pass sets a fresh bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
