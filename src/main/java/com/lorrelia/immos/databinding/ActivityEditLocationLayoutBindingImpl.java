/*
 * Binds an edit-location screen: two ClearAbleEditText fields and an included toolbar layout, with
 * the after-text-changed callbacks of both fields routed to a Help object. setHelp or
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, creates or reuses the two listener stubs, installs them as
 * text watchers, and then runs the toolbar's own pending bindings. The toolbar binding is nested,
 * so invalidation, pending checks and the lifecycle owner are all passed through to it.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityEditLocationLayoutBindingImpl extends ActivityEditLocationLayoutBinding  {

    /**
     * Describes the one include: root view 0 holds toolbar_mvvm, and its binding lands in slot 3
     * of the four-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {3},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    private AfterTextChangedImpl helpInputAccountWatcher;
    /**
     * The two watcher stubs are cached and reused across rebinds. Each is created only the first
     * time executeBindings sees a non-null Help.
     */
    private AfterTextChangedImpl1 helpInputAccount2Watcher;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it. The
     * flag mapping at the end of the class lists what each bit means.
     */
    private long dirtyFlags = -1L;
    public ActivityEditLocationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: 0 is the ConstraintLayout root, 1 and 2 are the edit
        // fields, and 3 is the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditLocationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which carries toolbar changes
        // into onFieldChange.
        super(bindingComponent, root, 1
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[1]
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[2]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[3]
            );
        // Clears the binding tags left on these views once they have been mapped.
        this.edLocation1.setTag(null);
        this.edLocation2.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Registers the toolbar as a child binding so this binding drives its execution.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the watchers, which stay null until
        // setHelp, and runs the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests mask
                // 0x6, which contains it.
                dirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending while the toolbar has work, even when this binding's own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is handled here. Any other id returns false, telling the caller the variable
        // is not part of this layout.
        if (25 == variableId) {
            setHelp((com.lorrelia.immos.view.mine.selfseting.EditLocationActivity.Help) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelp(@Nullable com.lorrelia.immos.view.mine.selfseting.EditLocationActivity.Help Help) {
        this.mHelp = Help;
        synchronized(this) {
            // Sets bit 0x2, which lies inside the 0x6 mask that executeBindings tests before it
            // touches the watchers.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Listen for LiveData observations
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to the whole toolbar object (fieldId 0) sets bit 0x1. That bit is
                    // in no mask in executeBindings, so it only leads to
                    // executeBindingsOn(toolbar).
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so bits set while this method runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorrelia.immos.view.mine.selfseting.EditLocationActivity.Help help = mHelp;
        AfterTextChangedImpl helpInputAccountAfterTextChanged = null;
        AfterTextChangedImpl1 helpInputAccount2AfterTextChanged = null;

        // 0x6 covers help (0x2) and invalidate-all (0x4). Example: after setHelp alone, dirtyFlags
        // is 0x2, and 0x2 & 0x6 is non-zero, so the watchers are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null Help both locals stay null. Both fields then get a null after-text
                // watcher, and typing calls nothing.
                if (help != null) {
                    // read help::inputAccount
                    if (helpInputAccountWatcher == null) {
                        helpInputAccountWatcher = new AfterTextChangedImpl();
                    }
                    // setValue stores help in the reused stub and returns the stub itself because
                    // help is non-null.
                    helpInputAccountAfterTextChanged = helpInputAccountWatcher.setValue(help);
                    // read help::inputAccount2
                    if (helpInputAccount2Watcher == null) {
                        helpInputAccount2Watcher = new AfterTextChangedImpl1();
                    }
                    helpInputAccount2AfterTextChanged = helpInputAccount2Watcher.setValue(help);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the after-text slot is filled. The before, on-change and inverse-binding slots
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLocation1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)helpInputAccountAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLocation2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)helpInputAccount2AfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs last so the toolbar's pending bindings are applied in this same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.lorrelia.immos.view.mine.selfseting.EditLocationActivity.Help value;
        /**
         * Returns null for a null value, so the caller installs no watcher instead of one with no
         * target.
         */
        public AfterTextChangedImpl setValue(com.lorrelia.immos.view.mine.selfseting.EditLocationActivity.Help value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited text to Help.inputAccount. AfterTextChangedImpl1 does the same
            // with inputAccount2 for the second field.
            value.inputAccount(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.lorrelia.immos.view.mine.selfseting.EditLocationActivity.Help value;
        public AfterTextChangedImpl1 setValue(com.lorrelia.immos.view.mine.selfseting.EditLocationActivity.Help value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.inputAccount2(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): help
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
