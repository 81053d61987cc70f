/*
 * Connects the forgot-password layout to a ForgetPasswordActivity.ViewClick handler. The
 * constructor maps the view tree into fourteen slots, passes them to the parent class and
 * schedules a first bind; setClicked stores the handler, marks a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the instance lock. When the handler bits are
 * set, it puts one shared listener on the floating action button, the country image and tvQh, so
 * the handler tells these clicks apart by the view passed to onClick. The included toolbar binding
 * is invalidated, checked, given the lifecycle owner and bound along with this one.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityForgetpasswordBindingImpl extends ActivityForgetpasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The fourteen slots are: the root in 0, three tagged bound views in 1 to 3, the included
        // toolbar in 4, and nine views found by id in 5 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {4},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // These views have ids but no expressions; they are mapped only so that the parent's
        // fields can point at them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.sv_register, 5);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_register_title, 6);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_cc, 7);
        sViewsWithIds.put(com.lorrelia.immos.R.id.linearLayout, 8);
        sViewsWithIds.put(com.lorrelia.immos.R.id.line_qh, 9);
        sViewsWithIds.put(com.lorrelia.immos.R.id.et_register, 10);
        sViewsWithIds.put(com.lorrelia.immos.R.id.lll, 11);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_rl_cc, 12);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tvPhoneRuleTip, 13);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mClickedOnClickAndroidViewViewOnClickListener;

    public ActivityForgetpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all fourteen slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityForgetpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the toolbar binding at
        // local id 0. The root ConstraintLayout in slot 0 becomes registerRoot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lorrelia.immos.widget.input.AutoCompleteTextViewClear) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that were used while mapping the bound views, so they do not stay on
        // them.
        this.floatingActionButton.setTag(null);
        setContainedBinding(this.includeRegisterToolbar);
        this.ivCountry.setTag(null);
        this.registerRoot.setTag(null);
        this.tvQh.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, replacing the all-ones starting value, so the first pass runs the
        // listener branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation and lies inside the 0x6 mask, so the next pass
                // reassigns the listener on all three views.
                mDirtyFlags = 0x4L;
        }
        includeRegisterToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (includeRegisterToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16, the id that setClicked notifies, is accepted; any other id returns
        // false.
        if (16 == variableId) {
            setClicked((com.lorrelia.immos.view.login.ForgetPasswordActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClicked(@Nullable com.lorrelia.immos.view.login.ForgetPasswordActivity.ViewClick Clicked) {
        this.mClicked = Clicked;
        synchronized(this) {
            // Bit 0x2 marks a new handler; the listener only changes on the next executeBindings,
            // not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRegisterToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRegisterToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRegisterToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding IncludeRegisterToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 tracks a change in the toolbar binding. It is outside the 0x6 mask,
                    // so on its own it leaves the listeners as they are.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a concurrent setClicked is not lost: its
        // bit lands after the clear and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.login.ForgetPasswordActivity.ViewClick clicked = mClicked;
        OnClickListenerImpl clickedOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves the listener local null, so all three views get
                // setOnClickListener(null) and stop reacting to clicks.
                if (clicked != null) {
                    // read clicked::onClick
                    clickedOnClickAndroidViewViewOnClickListener = mClickedOnClickAndroidViewViewOnClickListener;
                    if (clickedOnClickAndroidViewViewOnClickListener == null) {
                        clickedOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mClickedOnClickAndroidViewViewOnClickListener = clickedOnClickAndroidViewViewOnClickListener;
                    }
                    clickedOnClickAndroidViewViewOnClickListener = clickedOnClickAndroidViewViewOnClickListener.setValue(clicked);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener instance goes on all three views.
            this.floatingActionButton.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.ivCountry.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.tvQh.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
        }
        // The toolbar's own pending bindings run on every pass, regardless of this binding's
        // flags.
        executeBindingsOn(includeRegisterToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that onClick forwards the clicked view to. setValue returns null for a
         * null handler, so the caller installs no listener in that case.
         */
        private com.lorrelia.immos.view.login.ForgetPasswordActivity.ViewClick value;
        public OnClickListenerImpl setValue(com.lorrelia.immos.view.login.ForgetPasswordActivity.ViewClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
