/*
 * Keeps the password-change screen's three password EditTexts in two-way sync with a
 * LoginPassViewModel, and sends the three eye-icon taps to a LoginPassActivity.Presenter. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and updates only the views whose bits are set. Text the user types flows
 * back through the three InverseBindingListener fields into the model's ObservableFields, and
 * those fields then mark their own bits dirty. The included toolbar binding is invalidated,
 * checked and executed together with this one.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityLoginPassLayoutBindingImpl extends ActivityLoginPassLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout, toolbar_mvvm, under the root view in slot 0; its binding fills
     * slot 8 of the 14-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found only by resource id to bindings-array slots 9 to 13, which come
     * after the root, the seven tagged views and the toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {8},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pw, 9);
        sViewsWithIds.put(R.id.line_pass2, 10);
        sViewsWithIds.put(R.id.line_pass3, 11);
        sViewsWithIds.put(R.id.tv_tip_l_p, 12);
        sViewsWithIds.put(R.id.tv_tip_l_p2, 13);
    }
    /**
     * Each of the three click listeners carries a source id that _internalCallbackOnClick switches
     * on. mCallback6 is id 1, mCallback7 is id 2 and mCallback8 is id 3, so the digits in the
     * field names do not match the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // listeners
    private androidx.databinding.InverseBindingListener newPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etNewPassword's text changes and copies the text into model.newPass; if mModel
        // or its newPass field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.newPass.get()
            //         is model.newPass.set((java.lang.String) value)
            java.lang.String newPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel model = mModel;
            // model.newPass != null
            boolean modelNewPassJavaLangObjectNull = false;
            // model.newPass
            androidx.databinding.ObservableField<java.lang.String> modelNewPass = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelNewPass = model.newPass;

                modelNewPassJavaLangObjectNull = (modelNewPass) != (null);
                if (modelNewPassJavaLangObjectNull) {




                    modelNewPass.set(((java.lang.String) (newPasswordGet)));
                }
            }
        }
    };
    /**
     * Same pattern as newPasswordAttrChanged, but from etNewPassword2 into model.newPass2.
     */
    private androidx.databinding.InverseBindingListener newPassword2AttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPass2.get()
            //         is model.newPass2.set((java.lang.String) value)
            java.lang.String newPassword2Get = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword2);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel model = mModel;
            // model.newPass2 != null
            boolean modelNewPass2JavaLangObjectNull = false;
            // model.newPass2
            androidx.databinding.ObservableField<java.lang.String> modelNewPass2 = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelNewPass2 = model.newPass2;

                modelNewPass2JavaLangObjectNull = (modelNewPass2) != (null);
                if (modelNewPass2JavaLangObjectNull) {




                    modelNewPass2.set(((java.lang.String) (newPassword2Get)));
                }
            }
        }
    };
    /**
     * Same pattern for etOldPassword and model.oldPass; when the value differs, the set notifies
     * onChangeModelOldPass, which marks bit 0x2 and schedules a rebind.
     */
    private androidx.databinding.InverseBindingListener oldPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.oldPass.get()
            //         is model.oldPass.set((java.lang.String) value)
            java.lang.String oldPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPassword);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel model = mModel;
            // model.oldPass != null
            boolean modelOldPassJavaLangObjectNull = false;
            // model.oldPass
            androidx.databinding.ObservableField<java.lang.String> modelOldPass = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelOldPass = model.oldPass;

                modelOldPassJavaLangObjectNull = (modelOldPass) != (null);
                if (modelOldPassJavaLangObjectNull) {




                    modelOldPass.set(((java.lang.String) (oldPasswordGet)));
                }
            }
        }
    };

    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 14-element array using the slots that sIncludes
     * and sViewsWithIds describe; the private constructor then casts each slot into a typed field.
     */
    public ActivityLoginPassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The count 4 is one per watched observable: toolbar (0), model.oldPass (1), model.newPass2
     * (2) and model.newPass (3), matching the cases in onFieldChange. The casts follow the base
     * constructor's parameter order, not slot order; for example etOldPassword comes from slot 1
     * but is the fourth view argument.
     */
    private ActivityLoginPassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags on the views that were located through layout tags, now that this
        // binding holds them in fields.
        this.etNewPassword.setTag(null);
        this.etNewPassword2.setTag(null);
        this.etOldPassword.setTag(null);
        this.ivHidePass.setTag(null);
        this.ivHidePass2.setTag(null);
        this.ivHidePass3.setTag(null);
        this.linePass.setTag(null);
        this.registerRoot.setTag(null);
        // Marks the toolbar binding as contained in this one, so the toolbar is rebound as part of
        // this binding's passes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings installs the listeners and fills
        // every view.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 toolbar, 0x2 model.oldPass, 0x4 model.newPass2, 0x8 model.newPass, 0x10
     * model, 0x20 presenter, 0x40 everything. Assigning 0x40 instead of OR-ing is enough, because
     * every mask tested in executeBindings includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the toolbar has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 34 sets the model and 37 the presenter. Any other id returns
     * false, and a value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel) variable);
        }
        else if (37 == variableId) {
            setPresenter((com.lorrelia.immos.view.mine.sysseting.accountsafe.LoginPassActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 lies inside the masks of all three text blocks and the visibility block, so on the
     * next pass each field is re-read and re-registered from the new model.
     */
    public void setModel(@Nullable com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives no view update in executeBindings; the click callbacks read mPresenter at
     * tap time, so a new presenter takes effect even before the rebind runs.
     */
    public void setPresenter(@Nullable com.lorrelia.immos.view.mine.sysseting.accountsafe.LoginPassActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included toolbar binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that was given to updateRegistration. Returning true means this
     * binding took the change and marked itself dirty; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeModelOldPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelNewPass2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelNewPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the toolbar bit; any other id returns false and
     * sets nothing.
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
    /**
     * Marks 0x2 so the next pass copies oldPass's value into etOldPassword; like the toolbar, it
     * reacts only to fieldId 0.
     */
    private boolean onChangeModelOldPass(androidx.databinding.ObservableField<java.lang.String> ModelOldPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 so the next pass copies newPass2's value into etNewPassword2.
     */
    private boolean onChangeModelNewPass2(androidx.databinding.ObservableField<java.lang.String> ModelNewPass2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8 so the next pass copies newPass's value into etNewPassword.
     */
    private boolean onChangeModelNewPass(androidx.databinding.ObservableField<java.lang.String> ModelNewPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives while views are being
     * updated sets fresh bits and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOldPassGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelOldPass = null;
        int pres = 0;
        boolean modelIsSetPass = false;
        java.lang.String modelNewPassGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewPass = null;
        com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel model = mModel;
        java.lang.String modelNewPass2Get = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewPass2 = null;
        com.lorrelia.immos.view.mine.sysseting.accountsafe.LoginPassActivity.Presenter presenter = mPresenter;

        // 0x5e is the union of the four masks below; when only 0x1 or 0x20 is set, no model value
        // is read.
        if ((dirtyFlags & 0x5eL) != 0) {



                // Example: after setModel, dirtyFlags is 0x10, and 0x10 & 0x52 is nonzero, so
                // oldPass is re-read; after only a newPass change (0x8), this block is skipped.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (model != null) {
                            // read model.oldPass
                            modelOldPass = model.oldPass;
                        }
                        // Registers the current field as local field 1, or clears that slot when
                        // the field is null, so a field from a replaced model no longer triggers
                        // rebinds.
                        updateRegistration(1, modelOldPass);

                        if (modelOldPass != null) {
                            // read model.oldPass.get()
                            modelOldPassGet = modelOldPass.get();
                        }
                }
                // isSetPass() is read only when the model is replaced or everything is
                // invalidated, because nothing registers for its changes; true gives VISIBLE and
                // false gives GONE.
                if ((dirtyFlags & 0x50L) != 0) {

                        if (model != null) {
                            // read model.isSetPass()
                            modelIsSetPass = model.isSetPass();
                        }
                    if((dirtyFlags & 0x50L) != 0) {
                        if(modelIsSetPass) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read model.isSetPass() ? View.VISIBLE : View.GONE
                        pres = ((modelIsSetPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (model != null) {
                            // read model.newPass
                            modelNewPass = model.newPass;
                        }
                        // Local field 3, the same registration rule as for oldPass.
                        updateRegistration(3, modelNewPass);

                        if (modelNewPass != null) {
                            // read model.newPass.get()
                            modelNewPassGet = modelNewPass.get();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (model != null) {
                            // read model.newPass2
                            modelNewPass2 = model.newPass2;
                        }
                        // Local field 2, the same registration rule as for oldPass.
                        updateRegistration(2, modelNewPass2);

                        if (modelNewPass2 != null) {
                            // read model.newPass2.get()
                            modelNewPass2Get = modelNewPass2.get();
                        }
                }
        }
        // Each EditText gets new text only when its own bits are set, so an unrelated change does
        // not reset a field the user is typing in.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, modelNewPassGet);
        }
        // Listeners are installed only on a full rebind, which means at construction and on
        // invalidateAll. They read the model or presenter when they fire, so they need no
        // reinstall when either one changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPassword2AttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordAttrChanged);
            this.ivHidePass.setOnClickListener(mCallback6);
            this.ivHidePass2.setOnClickListener(mCallback7);
            this.ivHidePass3.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword2, modelNewPass2Get);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPassword, modelOldPassGet);
        }
        // Shows or hides etOldPassword, ivHidePass and linePass together, using the same value.
        if ((dirtyFlags & 0x50L) != 0) {

            this.etOldPassword.setVisibility(pres);
            this.ivHidePass.setVisibility(pres);
            this.linePass.setVisibility(pres);
        }
        // Lets the toolbar binding apply its own pending changes in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls, dispatched by source id
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1, 2 and 3 come from ivHidePass, ivHidePass2 and ivHidePass3 and go to
        // ivHidePassClick1, 2 and 3. Each case reads mPresenter once into a local and ignores the
        // tap when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.lorrelia.immos.view.mine.sysseting.accountsafe.LoginPassActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.ivHidePassClick1(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.lorrelia.immos.view.mine.sysseting.accountsafe.LoginPassActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.ivHidePassClick2(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.lorrelia.immos.view.mine.sysseting.accountsafe.LoginPassActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.ivHidePassClick3(callbackArg_0);
                }
                break;
            }
        }
    }
}
