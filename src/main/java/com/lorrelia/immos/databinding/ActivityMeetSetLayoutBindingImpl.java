/*
 * Concrete binding for activity_meet_set_layout. It pushes values from the model's
 * userMeetSetLiveData into the views, writes edited password text back into that value, and sends
 * three click sources to the Help object. Setting the model, a LiveData change, or invalidateAll
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose mask matches, finishing with the included
 * toolbar. Clicks pass through OnClickListener objects carrying a source id into
 * _internalCallbackOnClick, which reads mModel and mHelp at click time.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityMeetSetLayoutBindingImpl extends ActivityMeetSetLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: 0 is the root, 1 to 8 are the views this class updates, 9 is the
        // included toolbar, and 10 to 20 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {9},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_msn, 10);
        sViewsWithIds.put(R.id.tv_hyh_t, 11);
        sViewsWithIds.put(R.id.tv_ms_copy, 12);
        sViewsWithIds.put(R.id.cl_5, 13);
        sViewsWithIds.put(R.id.il_jm_pass, 14);
        sViewsWithIds.put(R.id.cl_6, 15);
        sViewsWithIds.put(R.id.tv_msg_top, 16);
        sViewsWithIds.put(R.id.il_enter_in, 17);
        sViewsWithIds.put(R.id.is_enter_in, 18);
        sViewsWithIds.put(R.id.tv_mute11, 19);
        sViewsWithIds.put(R.id.iv_item_m33, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edMeetPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userMeetSetLiveData.value.meetPwd
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edMeetPass);
            // localize variables for thread safety
            // model.userMeetSetLiveData.value
            com.melmetix.MiChat.vo.meet.VOUserMeetSet modelUserMeetSetLiveDataValue = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.userMeetSetLiveData
            androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.meet.VOUserMeetSet> modelUserMeetSetLiveData = null;
            boolean modelUserMeetSetLiveDataValueJavaLangObjectNull = false;
            // model
            com.lorrelia.immos.view.meet.viewmodel.MeetingSetViewModel model = mModel;

            // Each step stops silently on null, so with no model, no LiveData or no current value
            // the typed text is dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelUserMeetSetLiveData = model.getUserMeetSetLiveData();

                modelUserMeetSetLiveDataValueJavaLangObjectNull = (modelUserMeetSetLiveData) != (null);
                if (modelUserMeetSetLiveDataValueJavaLangObjectNull) {

                    modelUserMeetSetLiveDataValue = modelUserMeetSetLiveData.getValue();

                    modelUserMeetSetLiveDataValueJavaLangObjectNull = (modelUserMeetSetLiveDataValue) != (null);
                    if (modelUserMeetSetLiveDataValueJavaLangObjectNull) {

                        // Assigns the field in place without calling setValue, so the value object
                        // changes but LiveData observers, this binding included, get no notice.
                        modelUserMeetSetLiveDataValue.meetPwd = ((callbackArg_0));
                    }
                }
            }
        }
    };

    public ActivityMeetSetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMeetSetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable sources: local field 0 is the toolbar and local field 1 is
        // userMeetSetLiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[17]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[14]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[18]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        // Resets the tags of the views in slots 0 to 8, leaving out the toolbar, while the views
        // in slots 10 to 20 keep theirs.
        this.cl11.setTag(null);
        this.cl77.setTag(null);
        this.edMeetPass.setTag(null);
        this.isJmPass.setTag(null);
        this.ivEdClean.setTag(null);
        this.llMse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvJoinMeetMute.setTag(null);
        this.tvMsNumb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 3);
        // mCallback58 (id 1) serves llMse, mCallback59 (id 2) serves ivEdClean, and mCallback60
        // (id 3) serves cl11, and the id selects the branch in _internalCallbackOnClick.
        mCallback58 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10, so the first rebind attaches the
        // listeners and fills every model-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks used in executeBindings, 0x10 and 0x16, so a full
                // invalidation refreshes the listeners and all model-driven views.
                mDirtyFlags = 0x10L;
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
        // A pending toolbar rebind also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 and 25 are the same ids that setModel and setHelp pass to notifyPropertyChanged, and
        // any other id returns false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.meet.viewmodel.MeetingSetViewModel) variable);
        }
        else if (25 == variableId) {
            setHelp((com.lorrelia.immos.view.meet.MeetingSetActivity.Help) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.meet.viewmodel.MeetingSetViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 matches mask 0x16, so the next executeBindings rereads userMeetSetLiveData from
            // the new model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setHelp(@Nullable com.lorrelia.immos.view.meet.MeetingSetActivity.Help Help) {
        this.mHelp = Help;
        synchronized(this) {
            // 0x4 or 0x8 is 0xC, but 0x8 alone gives 0 against both 0x16 and 0x10, so a new helper
            // updates no view. Clicks still reach it because _internalCallbackOnClick reads mHelp
            // when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar binding observe its own LiveData under the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                // Local field 1 is the LiveData registered in executeBindings.
                return onChangeModelUserMeetSetLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.meet.VOUserMeetSet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches neither mask, so a toolbar change only leads to the
                    // executeBindingsOn call at the end of executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserMeetSetLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.meet.VOUserMeetSet> ModelUserMeetSetLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches mask 0x16, so a new LiveData value refreshes the password,
                    // switch, mute text, id text and visibility on the next rebind.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes that arrive during the rebind
        // set fresh bits and schedule another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetMemSilenceStringGetRootGetContextModelUserMeetSetLiveDataValueMemSilence = null;
        java.lang.String modelUserMeetSetLiveDataValueMeetPwd = null;
        boolean modelUserMeetSetLiveDataValueIsNoUsePassModelUserMeetSetLiveDataValueJavaLangObjectNull = false;
        java.lang.String modelUserMeetSetLiveDataValueShowMeetId = null;
        com.melmetix.MiChat.vo.meet.VOUserMeetSet modelUserMeetSetLiveDataValue = null;
        com.lorrelia.immos.view.meet.viewmodel.MeetingSetViewModel model = mModel;
        int modelUserMeetSetLiveDataValueMemSilence = 0;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.meet.VOUserMeetSet> modelUserMeetSetLiveData = null;
        boolean modelUserMeetSetLiveDataValueIsNoUsePass = false;
        int helpJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // The mask 0x16 covers 0x2 (the LiveData), 0x4 (the model) and 0x10 (full invalidation),
        // and with no model the LiveData stays null.
        if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.userMeetSetLiveData
                    modelUserMeetSetLiveData = model.getUserMeetSetLiveData();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // read model.userMeetSetLiveData.value
                modelUserMeetSetLiveDataValue = ((modelUserMeetSetLiveData != null) ? modelUserMeetSetLiveData.getValue() : null);

                // Re-registers local field 1 on the current LiveData, or on none when it is null,
                // so changes in a LiveData from a replaced model no longer reach onFieldChange.
                updateLiveDataRegistration(1, modelUserMeetSetLiveData);

                // With no value, every read keeps its default: a null password and id, isNoUsePass
                // false, and memSilence 0.
                if (modelUserMeetSetLiveDataValue != null) {
                    // read model.userMeetSetLiveData.value.isNoUsePass()
                    modelUserMeetSetLiveDataValueIsNoUsePass = modelUserMeetSetLiveDataValue.isNoUsePass();
                    // read model.userMeetSetLiveData.value.meetPwd
                    modelUserMeetSetLiveDataValueMeetPwd = modelUserMeetSetLiveDataValue.meetPwd;
                    // read model.userMeetSetLiveData.value.showMeetId
                    modelUserMeetSetLiveDataValueShowMeetId = modelUserMeetSetLiveDataValue.getShowMeetId();
                    // read model.userMeetSetLiveData.value.memSilence
                    modelUserMeetSetLiveDataValueMemSilence = modelUserMeetSetLiveDataValue.memSilence;
                }

                // As a worked case, isNoUsePass() true gives false here, so cl77 is GONE and
                // isJmPass unchecked, while a null value gives true, so cl77 is VISIBLE and the
                // switch is checked.
                modelUserMeetSetLiveDataValueIsNoUsePassModelUserMeetSetLiveDataValueJavaLangObjectNull = !(modelUserMeetSetLiveDataValueIsNoUsePass);
            if((dirtyFlags & 0x16L) != 0) {
                if(modelUserMeetSetLiveDataValueIsNoUsePassModelUserMeetSetLiveDataValueJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !(model.userMeetSetLiveData.value.isNoUsePass())?View.VISIBLE:View.GONE
                helpJavaLangObjectNullViewGONEViewVISIBLE = ((modelUserMeetSetLiveDataValueIsNoUsePassModelUserMeetSetLiveDataValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // getMemSilenceString receives memSilence, or 0 when the value is null, and is called
            // only when a model exists, otherwise the text stays null.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read model != null ? model.getMemSilenceString(getRoot().getContext(), model.userMeetSetLiveData.value.memSilence) : null
                    modelGetMemSilenceStringGetRootGetContextModelUserMeetSetLiveDataValueMemSilence = ((model != null) ? model.getMemSilenceString(getRoot().getContext(), modelUserMeetSetLiveDataValueMemSilence) : null);
            }
        }
        // Only invalidateAll sets 0x10, so the text watcher and click listeners are attached on a
        // full invalidation and not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cl11.setOnClickListener(mCallback60);
            // The last argument makes each text change call edMeetPassandroidTextAttrChanged,
            // which is how typed text reaches meetPwd.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edMeetPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edMeetPassandroidTextAttrChanged);
            this.ivEdClean.setOnClickListener(mCallback59);
            this.llMse.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.cl77.setVisibility(helpJavaLangObjectNullViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding with the password just typed leaves the cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edMeetPass, modelUserMeetSetLiveDataValueMeetPwd);
            this.isJmPass.setChecked(modelUserMeetSetLiveDataValueIsNoUsePassModelUserMeetSetLiveDataValueJavaLangObjectNull);
            // A null string from a missing model leaves tvJoinMeetMute empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinMeetMute, modelGetMemSilenceStringGetRootGetContextModelUserMeetSetLiveDataValueMemSilence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsNumb, modelUserMeetSetLiveDataValueShowMeetId);
        }
        // Runs last so the included toolbar applies its pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lorrelia.immos.view.meet.viewmodel.MeetingSetViewModel model = mModel;
        // help
        com.lorrelia.immos.view.meet.MeetingSetActivity.Help help = mHelp;
        // help != null
        boolean helpJavaLangObjectNull = false;
        // getRoot().getContext()
        android.content.Context getRootGetContext = null;

        // Every branch does nothing when help is null, and it passes model even when that is null,
        // along with the root view's Context.
        switch(sourceId) {
            case 1: {

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    // The Context is fetched only when a helper exists to receive it.
                    getRootGetContext = getRoot().getContext();

                    help.onClickMeetingQRCode(callbackArg_0, getRootGetContext, model);
                }
                break;
            }
            case 2: {

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    getRootGetContext = getRoot().getContext();

                    help.clearPass(callbackArg_0, getRootGetContext, model);
                }
                break;
            }
            case 3: {

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    getRootGetContext = getRoot().getContext();

                    help.chooseMemberJoinMeetingMuteSet(callbackArg_0, getRootGetContext, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model.userMeetSetLiveData
        flag 2 (0x4L): model
        flag 3 (0x8L): help
        flag 4 (0x10L): null
        flag 5 (0x20L): !(model.userMeetSetLiveData.value.isNoUsePass()) is false
        flag 6 (0x40L): !(model.userMeetSetLiveData.value.isNoUsePass()) is true
    flag mapping end*/
}
