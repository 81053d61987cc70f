/*
 * Binds the destroy-password screen to a DestroyChatPasswordViewModel and observes the model's
 * session-info LiveData so the screen follows its changes. setModel and the LiveData and toolbar
 * change callbacks set bits in one mask guarded by the binding's lock, then a rebind runs.
 * executeBindings reads the current session info and checks whether pwdForInSessionAndClearMsg is
 * empty. From that it sets the visibility of two sections and the checked state of the
 * session-password switch. The included toolbar is invalidated, polled and executed alongside.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityDestroyPasswordLayoutBindingImpl extends ActivityDestroyPasswordLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots in all; the toolbar_mvvm include sits in slot 4 of the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {4},
            new int[] {R.layout.toolbar_mvvm});
        // Slots 5 to 11 are views with ids but no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_session_password_parent, 5);
        sViewsWithIds.put(R.id.cl_session_password_label, 6);
        sViewsWithIds.put(R.id.tv_session_password_label, 7);
        sViewsWithIds.put(R.id.ill_session_destroy_password, 8);
        sViewsWithIds.put(R.id.tv_current_session_destroy_password, 9);
        sViewsWithIds.put(R.id.ill_destroy_each_other, 10);
        sViewsWithIds.put(R.id.sb_destroy_each_other, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public ActivityDestroyPasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDestroyPasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the toolbar at id 0 and the session-info LiveData at id 1, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[10]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[8]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[11]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[1]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Only the views that carry expressions, slots 0 to 3, have their tags cleared.
        this.clCurrentSessionDestroyPassword.setTag(null);
        this.clDestroyEachOther.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbSessionPassword.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xe mask, so a full refresh recomputes every bound view.
                mDirtyFlags = 0x8L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 maps to setModel; any other id returns false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.chatmessage.viewmodel.DestroyChatPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.chatmessage.viewmodel.DestroyChatPasswordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch the LiveData again, so observation moves to the
            // new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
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
            case 1 :
                // Field id 1 is the LiveData registered by updateLiveDataRegistration in
                // executeBindings.
                return onChangeModelSessionInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.chat.VOSessionInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSessionInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.chat.VOSessionInfo> ModelSessionInfoLiveData, int fieldId) {
        // A change on the observed LiveData arrives as fieldId 0 and marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps bits set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.chatmessage.viewmodel.DestroyChatPasswordViewModel model = mModel;
        int modelSessionInfoPwdForInSessionAndClearMsgIsEmptyViewVISIBLEViewGONE = 0;
        boolean modelSessionInfoPwdForInSessionAndClearMsgIsEmpty = false;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.chat.VOSessionInfo> modelSessionInfoLiveData = null;
        com.melmetix.MiChat.vo.chat.VOSessionInfo modelSessionInfoGetValue = null;
        java.lang.String modelSessionInfoPwdForInSessionAndClearMsg = null;

        // 0xe covers a LiveData change, a new model or a full refresh; a toolbar-only change (0x1)
        // skips to the toolbar.
        if ((dirtyFlags & 0xeL) != 0) {



                // A null model leaves the LiveData null, and each null in the chain ends in a null
                // password.
                if (model != null) {
                    // read model.sessionInfoLiveData
                    modelSessionInfoLiveData = model.getSessionInfoLiveData();
                }
                // Re-registering on each pass drops the old LiveData and observes the current one,
                // or none when null; LiveData is observed only once a lifecycle owner is set.
                updateLiveDataRegistration(1, modelSessionInfoLiveData);


                if (modelSessionInfoLiveData != null) {
                    // read model.sessionInfoLiveData.getValue()
                    modelSessionInfoGetValue = modelSessionInfoLiveData.getValue();
                }
                if (modelSessionInfoGetValue != null) {
                    // read model.sessionInfoLiveData.getValue().pwdForInSessionAndClearMsg
                    modelSessionInfoPwdForInSessionAndClearMsg = modelSessionInfoGetValue.pwdForInSessionAndClearMsg;
                }


                // read TextUtils.isEmpty(model.sessionInfoLiveData.getValue().pwdForInSessionAndClearMsg)
                modelSessionInfoPwdForInSessionAndClearMsgIsEmpty = android.text.TextUtils.isEmpty(modelSessionInfoPwdForInSessionAndClearMsg);
            // TextUtils.isEmpty treats null and zero length alike, so a missing model, LiveData or
            // session info counts as having no password.
            if((dirtyFlags & 0xeL) != 0) {
                if(modelSessionInfoPwdForInSessionAndClearMsgIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(model.sessionInfoLiveData.getValue().pwdForInSessionAndClearMsg)?View.GONE:View.VISIBLE
                modelSessionInfoPwdForInSessionAndClearMsgIsEmptyViewVISIBLEViewGONE = ((modelSessionInfoPwdForInSessionAndClearMsgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a password of "1234" is not empty, so both sections become VISIBLE and the
        // switch is checked; a null password gives GONE and unchecked.
        if ((dirtyFlags & 0xeL) != 0) {
            this.clCurrentSessionDestroyPassword.setVisibility(modelSessionInfoPwdForInSessionAndClearMsgIsEmptyViewVISIBLEViewGONE);
            this.clDestroyEachOther.setVisibility(modelSessionInfoPwdForInSessionAndClearMsgIsEmptyViewVISIBLEViewGONE);
            this.sbSessionPassword.setChecked(!(modelSessionInfoPwdForInSessionAndClearMsgIsEmpty));
        }
        // Runs the toolbar's pending bindings in the same pass, including toolbar-only changes.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model.sessionInfoLiveData
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(model.sessionInfoLiveData.getValue().pwdForInSessionAndClearMsg)?View.GONE:View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(model.sessionInfoLiveData.getValue().pwdForInSessionAndClearMsg)?View.GONE:View.VISIBLE
    flag mapping end*/
}
