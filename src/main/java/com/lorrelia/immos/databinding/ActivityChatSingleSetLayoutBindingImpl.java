/*
 * Implements the single-chat settings binding. The constructor maps ten ids and one embedded
 * toolbar layout into an eleven-slot array, then registers the toolbar binding as a child. Bit 0x2
 * means full invalidation, and bit 0x1 means the toolbar reported a change through onFieldChange.
 * Invalidation, pending checks and lifecycle owners are all passed on to the toolbar, and
 * executeBindings ends by running the toolbar's own bindings.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityChatSingleSetLayoutBindingImpl extends ActivityChatSingleSetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 11 equals the bindings array length. The include at index 0, the root, places
        // toolbar_mvvm in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {1},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        // The remaining views take slots 2 to 10 by id.
        sViewsWithIds.put(R.id.rv_safe_set, 2);
        sViewsWithIds.put(R.id.iv_msg_bg, 3);
        sViewsWithIds.put(R.id.tv_msg_title, 4);
        sViewsWithIds.put(R.id.tv_msg_desc, 5);
        sViewsWithIds.put(R.id.tv_cd_time, 6);
        sViewsWithIds.put(R.id.rv_msg_time, 7);
        sViewsWithIds.put(R.id.local_container, 8);
        sViewsWithIds.put(R.id.switch_ll, 9);
        sViewsWithIds.put(R.id.switch_ss, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatSingleSetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChatSingleSetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[9]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[10]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well; otherwise only the parent would rebind after
        // invalidateAll.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending when either this binding or the child has work waiting.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that LiveData used inside the toolbar layout is observed too.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarMvvmBinding Toolbar, int fieldId) {
        // Field id 0 means the whole observed object changed. It sets 0x1 and returns true so that
        // a rebind follows; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the only work is flushing the toolbar's
        // pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
