/*
 * Binds one layout's views to a LoginPassViewModel and a GesLoginIdenActivity.Presenter. It keeps
 * the password field etGesIdenPassword in two-way sync with model.oldPass and sends two clicks to
 * the presenter. Setters and observable changes only OR bits into mDirtyFlags and ask for a
 * rebind; executeBindings later takes the bits under the lock and applies just the work they
 * select. Text flows out through updateRegistration and setText, and back in through the inverse
 * listener, which writes each edit into model.oldPass. Clicks pass through two OnClickListener
 * callbacks that carry source ids 1 and 2 into _internalCallbackOnClick.
 */
package com.lorrelia.immos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityGesLoginIdenLayoutBindingImpl extends ActivityGesLoginIdenLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to the slots of the bindings array that mapBindings fills, for views found
        // by id (slots 4 to 10); slots 0 to 3 are the views found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_back_g_iden_p, 5);
        sViewsWithIds.put(R.id.cl_ges_iden_control, 6);
        sViewsWithIds.put(R.id.cl_ges_iden_pw, 7);
        sViewsWithIds.put(R.id.line_ges_iden_pass, 8);
        sViewsWithIds.put(R.id.tv_tip_l_ges_p, 9);
        sViewsWithIds.put(R.id.tv_tip_l_ges_p2, 10);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Both click callbacks are built once in the constructor and attached only on a full refresh;
     * mCallback61 carries source id 1 and mCallback62 carries id 2.
     */
    private final android.view.View.OnClickListener mCallback62;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etGesIdenPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etGesIdenPassword: it reads the current text and stores it in
        // model.oldPass. If mModel or its oldPass is null, the edit is dropped. Storing the text
        // fires the oldPass observer registered in executeBindings, which sets bit 0x1 and leads
        // to setText being called with the same string.
        @Override
        public void onChange() {
            // Inverse of model.oldPass.get()
            //         is model.oldPass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGesIdenPassword);
            // localize variables for thread safety
            // model.oldPass != null
            boolean modelOldPassJavaLangObjectNull = false;
            // model != null
            boolean modelOldPassJavaLangObjectNull1 = false;
            // model.oldPass
            androidx.databinding.ObservableField<java.lang.String> modelOldPass = null;
            // model
            com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel model = mModel;



            modelOldPassJavaLangObjectNull1 = (model) != (null);
            if (modelOldPassJavaLangObjectNull1) {


                modelOldPass = model.oldPass;

                modelOldPassJavaLangObjectNull = ((modelOldPass) != (null));
                if (modelOldPassJavaLangObjectNull) {




                    modelOldPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityGesLoginIdenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and fills an 11-slot array, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGesLoginIdenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the one updateRegistration
        // uses for model.oldPass.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag mapBindings used to locate each bound view.
        this.btGesIdenPass.setTag(null);
        this.etGesIdenPassword.setTag(null);
        this.ivHideGesIdenPass.setTag(null);
        this.registerRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        // Leaves only flag 0x8, so the first executeBindings attaches the listeners and sets the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, since 0x8 alone selects every block in
        // executeBindings: both masks there include it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; it contains no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones setModel and setPresenter pass to notifyPropertyChanged; any
        // other id returns false as not handled.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel) variable);
        }
        else if (37 == variableId) {
            setPresenter((com.lorrelia.immos.view.mine.sysseting.accountsafe.GesLoginIdenActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel Model) {
        // Bit 0x2 lies in the 0xb mask, so the next pass rereads model.oldPass, moves the observer
        // registration to it and resets the text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.lorrelia.immos.view.mine.sysseting.accountsafe.GesLoginIdenActivity.Presenter Presenter) {
        // Bit 0x4 lies in neither mask of executeBindings, so no view is touched (0x4 & 0xb = 0
        // and 0x4 & 0x8 = 0); clicks read mPresenter at the moment they happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model.oldPass observable registered in executeBindings; other local
        // ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOldPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOldPass(androidx.databinding.ObservableField<java.lang.String> ModelOldPass, int fieldId) {
        // Only fieldId 0 marks the text dirty with bit 0x1; any other field id returns false and
        // schedules nothing.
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
        // Takes the bits and clears them under the lock, so changes that arrive during the pass
        // set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOldPassGet = null;
        com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel model = mModel;
        com.lorrelia.immos.view.mine.sysseting.accountsafe.GesLoginIdenActivity.Presenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> modelOldPass = null;

        // 0xb = 0x1 | 0x2 | 0x8: the text is recomputed when oldPass changes, the model is
        // replaced, or a full refresh is pending.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.oldPass
                    modelOldPass = model.oldPass;
                }
                // Called even when modelOldPass is null, so the observer on a previous oldPass is
                // dropped once the model or its field is gone; the text then becomes null.
                updateRegistration(0, modelOldPass);


                if (modelOldPass != null) {
                    // read model.oldPass.get()
                    modelOldPassGet = modelOldPass.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and the text watcher are attached only on a full refresh, because they
            // never change afterward.
            this.btGesIdenPass.setOnClickListener(mCallback62);
            // The inverse listener is passed as the text-change hook; the three other callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGesIdenPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGesIdenPasswordandroidTextAttrChanged);
            this.ivHideGesIdenPass.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Sets the field to model.oldPass.get(), or to null when mModel or oldPass is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGesIdenPassword, modelOldPassGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 1 comes from mCallback61 on ivHideGesIdenPass and id 2 from mCallback62 on
        // btGesIdenPass; when the presenter is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GesLoginIdenActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.ivHidePassClick1(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GesLoginIdenActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): model.oldPass
//   flag 1 (0x2L): model
//   flag 2 (0x4L): presenter
//   flag 3 (0x8L): null
// flag mapping end
