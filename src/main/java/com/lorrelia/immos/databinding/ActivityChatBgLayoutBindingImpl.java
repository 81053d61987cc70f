/*
 * Concrete binding for the chat-background screen: it nests the toolbar's own binding, stores the
 * view model and keeps three dirty bits that drive rebinding. setData and a whole-binding change
 * reported by the included toolbar set bits. setData also requests a pass. executeBindings clears
 * the bits and forwards the pass to the toolbar, so the toolbar's pending work is flushed together
 * with this one. The lifecycle owner and invalidation are passed on to the toolbar as well.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.viewmodel.ChatBgSetViewModel;

/**
 * Dirty bits live in mDirtyFlags at the end of the class; it starts at all ones, so
 * hasPendingBindings reports work before the first pass.
 */
public class ActivityChatBgLayoutBindingImpl extends ActivityChatBgLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included toolbar binding, slot 2 the grid.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 contains one include, the toolbar_mvvm layout, whose binding goes to
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_mvvm"},
            new int[] {1},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_chat_bg, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatBgLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the included toolbar binding and the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChatBgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the included toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is run
        // through this binding's pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4: full rebind; 0x1 is the toolbar, 0x2 the data variable
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is invalidated too; hasPendingBindings
        // asks it in the same way.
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
        // Pending work in the toolbar counts as pending here because this binding's
        // executeBindings is what flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is known; any other id returns false, so the caller can tell the variable
        // was not set.
        if (BR.data == variableId) {
            setData((ChatBgSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ChatBgSetViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps bits set by earlier calls that have not been bound yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner for any LiveData it observes.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding; changes to any other field return false.
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarMvvmBinding Toolbar, int fieldId) {
        // Only a change to the whole toolbar binding (BR._all) marks bit 0x1 and returns true; a
        // single-property change returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are dropped at once, since no step below depends on which bit was set.
            mDirtyFlags = 0;
        }
        // The view model is only held for the screen; no view reads it. The toolbar is rebound
        // on every pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): full rebind
    flag mapping end*/
    //end
}
