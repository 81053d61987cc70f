/*
 * Binds the password field etPwd to LoginPassViewModel.oldPass in both directions. executeBindings
 * pushes the ObservableField's value into the field, and a text watcher writes each edit back.
 * Three dirty bits drive it: 0x1 when oldPass changes, 0x2 when a new model is set and 0x4 for a
 * full rebind. Until setModel supplies a model, edits are dropped and the field receives null
 * text.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityChatMsgForgetPasswordBindingImpl extends ActivityChatMsgForgetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvTips, 3);
        sViewsWithIds.put(R.id.v_pwd_parent, 4);
        sViewsWithIds.put(R.id.iv_eye, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.oldPass.get()
            java.lang.String modelOldPassGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.oldPass != null
            boolean modelOldPassJavaLangObjectNull = false;
            // model
            com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.oldPass
                androidx.databinding.ObservableField<java.lang.String> modelOldPass = model.oldPass;

                modelOldPassJavaLangObjectNull = (modelOldPass) != (null);
                if (modelOldPassJavaLangObjectNull) {




                    modelOldPass.set(((java.lang.String) (modelOldPassGet)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChatMsgForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6, as used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatMsgForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, oldPass, watched under id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every update in executeBindings, since both masks there (0x7
                // and 0x4) contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted, and it is taken as the model. Other ids return false and the
        // value is ignored.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass read oldPass from the new model and move the observer
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the oldPass field registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOldPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOldPass(androidx.databinding.ObservableField<java.lang.String> ModelOldPass, int fieldId) {
        // fieldId 0 means the whole value of the ObservableField changed; other property ids are
        // ignored.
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
        // Takes a snapshot of the flags and clears them under the lock, so a change made during
        // the pass sets new bits and is bound in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOldPassGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelOldPass = null;
        com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel model = mModel;

        // Any of the three bits rereads oldPass. With a null model, modelOldPass and the value
        // both stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.oldPass
                    modelOldPass = model.oldPass;
                }
                // Keeps slot 0 watching only the current model's oldPass and drops the previous
                // one; with null, nothing stays observed.
                updateRegistration(0, modelOldPass);


                if (modelOldPass != null) {
                    // read model.oldPass.get()
                    modelOldPassGet = modelOldPass.get();
                }
        }
        // Uses the same 0x7 mask, so the text is pushed whenever the value was read, and a null
        // value reaches setText.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, modelOldPassGet);
        }
        // The watcher is installed only on a full rebind. It stays through later setModel calls
        // and reads mModel each time it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
    }
}
