/*
 * Binds the create-password screen's views to a CreatePassActivity.Help object and tracks pending
 * work in a bit mask of dirty flags. setHelp and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock and updates only the views whose
 * bits are set. Edits in the password field go through an after-text watcher to Help.inputPass,
 * and clicks on the action button and the hide icon reach the Help methods through
 * _internalCallbackOnClick. The included toolbar binding is invalidated, polled and executed
 * together with this one.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityCreatePassLayoutBindingImpl extends ActivityCreatePassLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    /**
     * In the root (slot 0), the toolbar_mvvm include occupies binding slot 4, which the
     * constructor casts to ToolbarMvvmBinding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {4},
            new int[] {R.layout.toolbar_mvvm});
        // Views that have an id but no expression get slots 5 to 9, so mapBindings can still hand
        // them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_register_title, 5);
        sViewsWithIds.put(R.id.line_pass, 6);
        sViewsWithIds.put(R.id.tv_tip_r_l, 7);
        sViewsWithIds.put(R.id.cb_limit1, 8);
        sViewsWithIds.put(R.id.cb_limit2, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Created on the first rebind that has a non-null Help, then reused with only its value
     * swapped.
     */
    private com.lorrelia.immos.databinding.ActivityCreatePassLayoutBindingImpl.AfterTextChangedImpl mAfterTextChanged;
    // state
    private long mDirtyFlags = -1L;

    public ActivityCreatePassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns a 10-element array indexed by the
        // slot numbers the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the toolbar at field id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Tags were used to locate views that carry expressions; they are cleared once those views
        // are held in fields.
        this.etPassword.setTag(null);
        this.floatingActionButton.setTag(null);
        this.ivHidePass.setTag(null);
        this.registerRoot.setTag(null);
        // Registers the toolbar as a child binding so it takes part in this binding's rebinds.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback113 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mCallback114 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created, since the first rebind installs mCallback113
        // and mCallback114.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone passes both the 0x6 and 0x4 tests
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from a toolbar change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted; any other id changes nothing and returns false.
        if (25 == variableId) {
            setHelp((com.lorrelia.immos.view.login.CreatePassActivity.Help) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelp(@Nullable com.lorrelia.immos.view.login.CreatePassActivity.Help Help) {
        // Bit 0x2 makes the next pass rebuild the text watcher but not the click listeners.
        this.mHelp = Help;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only fieldId 0 sets bit 0x1; returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps bits that setters add during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one Help even if setHelp runs meanwhile.
        com.lorrelia.immos.view.login.CreatePassActivity.Help help = mHelp;
        com.lorrelia.immos.databinding.ActivityCreatePassLayoutBindingImpl.AfterTextChangedImpl helpInputPassAfterTextChanged = null;
        // Example: the constructor leaves 0x4 and setHelp adds 0x2, giving 0x6; with a non-null
        // help the cached impl gets that help and goes to the watcher.
        if (((dirtyFlags & 0x6L) != 0) && (help != null)) {
            helpInputPassAfterTextChanged = (((mAfterTextChanged == null) 
                ? (mAfterTextChanged = new com.lorrelia.immos.databinding.ActivityCreatePassLayoutBindingImpl.AfterTextChangedImpl()) 
                : mAfterTextChanged).setValue(help));
        }
        // With a null help the argument stays null, so no after-text handler remains pointing at
        // an old Help.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, helpInputPassAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        // The listeners never depend on Help, so they are set only on a full refresh; the
        // callbacks read mHelp at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.floatingActionButton.setOnClickListener(mCallback113);
            this.ivHidePass.setOnClickListener(mCallback114);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // help != null
                boolean helpJavaLangObjectNull = false;
                // help
                com.lorrelia.immos.view.login.CreatePassActivity.Help help = mHelp;
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                // With no Help set, the click does nothing.
                if (helpJavaLangObjectNull) {
                    help.onFloatActionButtonClick(callbackArg_0, getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // help != null
                boolean helpJavaLangObjectNull = false;
                // help
                com.lorrelia.immos.view.login.CreatePassActivity.Help help = mHelp;
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {
                    help.onHideOrShowPassClick(callbackArg_0, getRoot().getContext());
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.lorrelia.immos.view.login.CreatePassActivity.Help value;
        /**
         * Returns null for a null value, so the result can go straight to setTextWatcher without
         * installing a handler.
         */
        public AfterTextChangedImpl setValue(com.lorrelia.immos.view.login.CreatePassActivity.Help value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // executeBindings attaches this only after setValue with a non-null help, so value is
            // set whenever the watcher fires.
            this.value.inputPass(arg0);
        }
    }
}
