/*
 * Connects the login screen's views to a LoginActivity.ViewClick handler and keeps the included
 * toolbar binding in step. setClicked stores the handler, sets bit 0x2 and asks for a rebind.
 * executeBindings snapshots and clears the bits under the lock, wraps the handler in one reused
 * OnClickListenerImpl, and gives that listener to the nine clickable views when the handler bit or
 * the invalidate bit is set. The toolbar is observed as local field 0, and its pending bindings
 * run at the end of every pass. A null handler leaves the nine views with a null listener.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.LoginActivity;
import com.lorrelia.immos.widget.input.AutoCompleteTextViewClear;

/**
 * Binds activity_login. Its root is registerRoot (slot 0), as in activity_register. The views
 * that LoginActivity.ViewClick.onClick switches on get clicked::onClick as their click listener;
 * the included toolbar_mvvm is bound with this binding.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 the root, 1 to 9 the views that later get the click listener and are not
        // looked up by id here, 10 the toolbar include, and 11 to 21 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {10},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_cc, 11);
        sViewsWithIds.put(R.id.ed_pass_container, 12);
        sViewsWithIds.put(R.id.et_loginkey, 13);
        sViewsWithIds.put(R.id.et_password, 14);
        sViewsWithIds.put(R.id.line_country_key, 15);
        sViewsWithIds.put(R.id.line_login_key, 16);
        sViewsWithIds.put(R.id.line_pass, 17);
        sViewsWithIds.put(R.id.linearLayout, 18);
        sViewsWithIds.put(R.id.sv_register, 19);
        sViewsWithIds.put(R.id.tvPhoneRuleTip, 20);
        sViewsWithIds.put(R.id.tv_rl_cc, 21);
    }
    // listeners
    private OnClickListenerImpl mClickedOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar include, handled in onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[11]
            , (FrameLayout) bindings[12]
            , (AutoCompleteTextViewClear) bindings[13]
            , (AppCompatEditText) bindings[14]
            , (FloatingActionButton) bindings[1]
            , (ToolbarMvvmBinding) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (ScrollView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The root and slots 1 to 9 have their tags cleared after mapping; only slots 1 to 9 later
        // get a listener.
        this.floatingActionButton.setTag(null);
        setContainedBinding(this.includeLoginToolbar);
        this.ivCountry.setTag(null);
        this.ivHidePass.setTag(null);
        this.ivLoginRecord.setTag(null);
        this.registerRoot.setTag(null);
        this.tvCountryKey.setTag(null);
        this.tvForgotPass.setTag(null);
        this.tvRegisterTitle.setTag(null);
        this.tvTipRL.setTag(null);
        this.tvToggleLoginType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, which the 0x6 test in executeBindings accepts even when
                // no handler was ever set.
                mDirtyFlags = 0x4L;
        }
        includeLoginToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, under the lock; the toolbar is asked only when they are
        // clear.
        if (includeLoginToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but BR.clicked returns false; a value for BR.clicked that is not a ViewClick
        // throws ClassCastException.
        if (BR.clicked == variableId) {
            setClicked((LoginActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicked(@Nullable LoginActivity.ViewClick Clicked) {
        this.mClicked = Clicked;
        synchronized(this) {
            // Bit 0x2 alone is enough for executeBindings to reassign the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clicked);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's bindings use the same owner.
        includeLoginToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoginToolbar((ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoginToolbar(ToolbarMvvmBinding IncludeLoginToolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets 0x1, and that bit alone does not touch
        // the click listeners.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step keeps a setClicked made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivity.ViewClick clicked = mClicked;
        OnClickListenerImpl clickedOnClickAndroidViewViewOnClickListener = null;

        // 0x6 is clicked (0x2) or invalidate (0x4). Example: after setClicked only, 0x2 & 0x6 =
        // 0x2, so the listener is rebuilt; after a toolbar change only, 0x1 & 0x6 = 0, so the
        // views keep their listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler the local stays null, so the views below get a null
                // listener.
                if (clicked != null) {
                    // read clicked::onClick
                    clickedOnClickAndroidViewViewOnClickListener = (((mClickedOnClickAndroidViewViewOnClickListener == null) ? (mClickedOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickedOnClickAndroidViewViewOnClickListener).setValue(clicked));
                }
        }
        // Same test as above, so the views receive exactly the listener just built, or null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.floatingActionButton.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.ivCountry.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.ivHidePass.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.ivLoginRecord.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.tvCountryKey.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.tvForgotPass.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.tvRegisterTitle.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.tvTipRL.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
            this.tvToggleLoginType.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
        }
        // The toolbar runs its own pending bindings on every pass, whatever bits were set.
        executeBindingsOn(includeLoginToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoginActivity.ViewClick value;
        public OnClickListenerImpl setValue(LoginActivity.ViewClick value) {
            this.value = value;
            // Returns null for a null value, so a caller that assigns the result clears the
            // listener instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on, so the handler can tell which of the nine views fired.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): includeLoginToolbar
        flag 1 (0x2L): clicked
        flag 2 (0x4L): null
    flag mapping end*/
}
