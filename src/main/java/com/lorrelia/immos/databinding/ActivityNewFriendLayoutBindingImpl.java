/*
 * Builds the new-friend binding from the five-slot array of mapBindings and keeps it in step with
 * the included toolbar binding. A long of dirty bits is its only state: 0x2 marks a full refresh
 * from invalidateAll, and 0x1 marks a whole-object change reported by the toolbar. Invalidation,
 * pending checks, the lifecycle owner and each rebind pass are all passed through to the toolbar.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public class ActivityNewFriendLayoutBindingImpl extends ActivityNewFriendLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 the root, 1 the included toolbar, 2 to 4 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include named toolbar_mvvm sits directly under the root, index 0, and fills slot 1
        // from R.layout.toolbar_mvvm.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_mvvm"},
                new int[]{1},
                new int[]{R.layout.toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.rv_new, 3);
        sViewsWithIds.put(R.id.ll_nodata, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewFriendLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNewFriendLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding, observed as local field 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (ToolbarMvvmBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read to locate the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The field initializer, all bits set, runs before this constructor body, so this call
        // leaves exactly 0x2 in mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Pending work in the toolbar alone still makes this true.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the toolbar layout uses the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarMvvmBinding Toolbar, int fieldId) {
        // 0 is the value of BR._all, a whole-object change; single-property changes return false
        // and set no bit.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions of its own; only the toolbar is rebound.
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
