/*
 * Binds the pre-login screen's views and sends clicks on eleven of them to one
 * PreLoginActivity.ViewClick handler. The constructor resolves views into a 30-slot array, passes
 * them to the superclass, clears their binding tags and marks everything dirty. setClicked, or
 * setVariable with id 16, stores the handler and sets a dirty bit. executeBindings later reads and
 * clears the bits under the object lock. When the handler changed or a full refresh is pending, it
 * attaches one shared OnClickListenerImpl to every clickable view, or null when no handler is set.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityPreloginBindingImpl extends ActivityPreloginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression fill slots 12 to 29 of the bindings array.
        // Slots 0 to 11 hold the root and the tagged clickable views.
        sViewsWithIds.put(R.id.cl_for_login, 12);
        sViewsWithIds.put(R.id.iv_title_login_bg, 13);
        sViewsWithIds.put(R.id.tv_login_tip, 14);
        sViewsWithIds.put(R.id.cl_login_phone, 15);
        sViewsWithIds.put(R.id.cl_register, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.line_qh, 18);
        sViewsWithIds.put(R.id.et_register, 19);
        sViewsWithIds.put(R.id.lll, 20);
        sViewsWithIds.put(R.id.tv_rl_cc, 21);
        sViewsWithIds.put(R.id.cl_nick_name, 22);
        sViewsWithIds.put(R.id.et_name, 23);
        sViewsWithIds.put(R.id.cl_login_acc, 24);
        sViewsWithIds.put(R.id.cl_login_qrcode, 25);
        sViewsWithIds.put(R.id.ll_ys, 26);
        sViewsWithIds.put(R.id.cb_ys, 27);
        sViewsWithIds.put(R.id.tv_ys, 28);
        sViewsWithIds.put(R.id.tv_login_or_register, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null handler and reused afterwards. Rebinding swaps the
     * handler inside this one listener instead of allocating a new listener.
     */
    @Nullable
    private com.lorrelia.immos.databinding.ActivityPreloginBindingImpl.OnClickListenerImpl mClickListener;

    public ActivityPreloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 30 entries, one per slot. The size must
        // stay above every index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPreloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes no objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.lorrelia.immos.widget.input.AutoCompleteTextViewClear) bindings[23]
            , (com.lorrelia.immos.widget.input.AutoCompleteTextViewClear) bindings[19]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            );
        // Removes the markers that mapBindings used to locate these views, now that each one is
        // held in a field.
        this.btQuickRegister.setTag(null);
        this.btnLoginAcc.setTag(null);
        this.btnLoginPhone.setTag(null);
        this.btnLoginQrcode.setTag(null);
        this.ibFacebook.setTag(null);
        this.ibGoogle.setTag(null);
        this.ibWechat.setTag(null);
        this.ivCountry.setTag(null);
        this.ivLoginSuggest.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginTitle.setTag(null);
        this.tvQh.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // all-ones initial flags with 0x2 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. On its own it passes the 0x3 mask in
                // executeBindings, so listeners are set on the first pass even if no handler was
                // ever given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setClicked or invalidateAll, counts as pending until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false so the caller knows the
        // value was ignored. A value of the wrong type throws ClassCastException at the cast.
        if (16 == variableId) {
            setClicked((com.lorrelia.immos.view.login.PreLoginActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicked(@Nullable com.lorrelia.immos.view.login.PreLoginActivity.ViewClick Clicked) {
        this.mClicked = Clicked;
        synchronized(this) {
            // Sets bit 0x1 under the lock. Because executeBindings swaps the flags out under the
            // same lock, a concurrent pass either sees this change or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 16 are notified first. requestRebind then schedules
        // executeBindings, which may run later rather than immediately.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setClicked during the rest
            // of this method sets fresh bits. That triggers another pass instead of the change
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.login.PreLoginActivity.ViewClick clicked = mClicked;
        com.lorrelia.immos.databinding.ActivityPreloginBindingImpl.OnClickListenerImpl clickedGetViewOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers bit 0x1 (handler changed) and bit 0x2 (full refresh). Example: after
        // setClicked(h) the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is refreshed. Flags
        // of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the listener variable stays null. The block below then
                // removes every view's click listener instead of keeping the old one.
                if (clicked != null) {
                    if (this.mClickListener == null) {
                        this.mClickListener = new com.lorrelia.immos.databinding.ActivityPreloginBindingImpl.OnClickListenerImpl();
                    }
                    clickedGetViewOnClickAndroidViewViewOnClickListener = this.mClickListener.setValue(clicked);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance goes to all eleven views. onClick passes the clicked View
            // through to the handler unchanged.
            this.btQuickRegister.setOnClickListener(clickedGetViewOnClickAndroidViewViewOnClickListener);
            this.btnLoginAcc.setOnClickListener(clickedGetViewOnClickAndroidViewViewOnClickListener);
            this.btnLoginPhone.setOnClickListener(clickedGetViewOnClickAndroidViewViewOnClickListener);
            this.btnLoginQrcode.setOnClickListener(clickedGetViewOnClickAndroidViewViewOnClickListener);
            this.ibFacebook.setOnClickListener(clickedGetViewOnClickAndroidViewViewOnClickListener);
            this.ibGoogle.setOnClickListener(clickedGetViewOnClickAndroidViewViewOnClickListener);
            this.ibWechat.setOnClickListener(clickedGetViewOnClickAndroidViewViewOnClickListener);
            this.ivCountry.setOnClickListener(clickedGetViewOnClickAndroidViewViewOnClickListener);
            this.ivLoginSuggest.setOnClickListener(clickedGetViewOnClickAndroidViewViewOnClickListener);
            this.tvLoginTitle.setOnClickListener(clickedGetViewOnClickAndroidViewViewOnClickListener);
            this.tvQh.setOnClickListener(clickedGetViewOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clicked
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler every click is forwarded to. It is reassigned on each bind; the listener
         * object itself is not replaced.
         */
        private com.lorrelia.immos.view.login.PreLoginActivity.ViewClick value;
        /**
         * Returns null for a null handler, so the result can be passed straight to
         * setOnClickListener to remove listeners. Otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(com.lorrelia.immos.view.login.PreLoginActivity.ViewClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Views only receive this instance after setValue was called with a non-null handler,
            // because setValue returns null otherwise.
            this.value.onClick(arg0);
        }
    }
}
