/*
 * Connects a RegisterActivity.ViewClick handler to four views on the register screen and keeps the
 * included toolbar binding in step with this one. setClicked and toolbar changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then reattaches a shared listener only when
 * the handler changed or everything was invalidated. The handler is wrapped in one cached
 * OnClickListenerImpl that forwards each click.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots are used; the root (slot 0) includes toolbar_mvvm, whose binding
        // goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {5},
            new int[] {R.layout.toolbar_mvvm});
        // Views with ids but no expressions take slots 6 to 15. Slots 0 to 4 hold the root and the
        // views that receive listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_register, 6);
        sViewsWithIds.put(R.id.cl_cc, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.line_qh, 9);
        sViewsWithIds.put(R.id.et_register, 10);
        sViewsWithIds.put(R.id.lll, 11);
        sViewsWithIds.put(R.id.tv_rl_cc, 12);
        sViewsWithIds.put(R.id.cl_nick_name, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.tvPhoneRuleTip, 15);
    }
    /**
     * Cached so repeated rebinds reuse one listener object and only swap the handler it forwards
     * to.
     */
    @Nullable
    private OnClickListenerImpl mClickedOnClickAndroidViewViewOnClickListener;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the included toolbar, matching onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.lorrelia.immos.widget.input.AutoCompleteTextViewClear) bindings[14]
            , (com.lorrelia.immos.widget.input.AutoCompleteTextViewClear) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that marked bound views during mapping, leaving them free for other use.
        this.floatingActionButton.setTag(null);
        // Registering the included binding routes its changes to onFieldChange as local field 0.
        setContainedBinding(this.includeRegisterToolbar);
        this.ivCountry.setTag(null);
        this.registerRoot.setTag(null);
        this.tvQh.setTag(null);
        this.tvRegisterTitle.setTag(null);
        setRootTag(root);
        // Forces an initial full bind so listeners are set once the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 (flag 2) lies within the 0x6 mask, so a full invalidation re-applies the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        includeRegisterToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if local bits remain or the toolbar has unapplied bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRegisterToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the clicked variable; other ids return false so callers know this layout lacks
        // them.
        if (16 == variableId) {
            setClicked((com.lorrelia.immos.view.login.RegisterActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicked(@Nullable com.lorrelia.immos.view.login.RegisterActivity.ViewClick Clicked) {
        this.mClicked = Clicked;
        synchronized(this) {
            // Bit 0x2 marks a new handler and falls inside the 0x6 mask checked in
            // executeBindings.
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
        // fieldId 0 signals the whole toolbar binding changed; returning true asks the base class
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a toolbar change does not reattach the
                    // click listeners.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock lets setters that run afterward raise
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.login.RegisterActivity.ViewClick Clicked = mClicked;
        OnClickListenerImpl clickedOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 is 0x2 | 0x4: the handler was replaced or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                // When Clicked is non-null, the cached listener is created on first use and
                // pointed at it. When Clicked is null the local stays null, and the listeners
                // below are cleared.
                if (Clicked != null) {
                    // read clicked::onClick
                    clickedOnClickAndroidViewViewOnClickListener = (((mClickedOnClickAndroidViewViewOnClickListener == null) ? (mClickedOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickedOnClickAndroidViewViewOnClickListener).setValue(Clicked));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener object serves the button, the country icon, tvQh and the title, so the
            // handler tells them apart by the view it receives.
            this.floatingActionButton.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.ivCountry.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.tvQh.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.tvRegisterTitle.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, so toolbar bindings are flushed even when no local bit was set.
        executeBindingsOn(includeRegisterToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.login.RegisterActivity.ViewClick value;
        /**
         * Returns null for a null handler so the caller sets no listener instead of one that would
         * forward to nothing.
         */
        public OnClickListenerImpl setValue(com.lorrelia.immos.view.login.RegisterActivity.ViewClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the handler's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRegisterToolbar
        flag 1 (0x2L): clicked
        flag 2 (0x4L): null
    flag mapping end*/
}
