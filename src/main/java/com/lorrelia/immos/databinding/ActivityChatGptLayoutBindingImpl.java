/*
 * Connects the chat screen's views to a ChatGptViewModel in both directions. Four LiveData fields
 * of the model (trial count, multi-select list, AI-draw flag and input text) drive the text,
 * visibility and checked state of the views. Two inverse listeners write the user's edits of the
 * input field and the AI-draw checkbox back into the model. Each change is recorded as a bit in
 * mDirtyFlags: 0x1 to 0x8 for the LiveData fields, 0x10 for a new model and 0x20 for a full
 * invalidate. requestRebind later runs executeBindings, which recomputes and pushes only the
 * values whose bits are set. Until setModel or setVariable supplies a model, every bound view gets
 * its null or default value.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityChatGptLayoutBindingImpl extends ActivityChatGptLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 5 to 20
     * are found by id. Slots 0 to 4 hold the views that carry binding expressions and are found
     * through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.cl_toolbar, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.tv_toolbar_title, 8);
        sViewsWithIds.put(R.id.cl__multi_select, 9);
        sViewsWithIds.put(R.id.iv_multi_select_back, 10);
        sViewsWithIds.put(R.id.tv_chat_msg_multiSelect_title, 11);
        sViewsWithIds.put(R.id.srl_gpt, 12);
        sViewsWithIds.put(R.id.rv_gpt, 13);
        sViewsWithIds.put(R.id.cl_input_panel, 14);
        sViewsWithIds.put(R.id.iv_gpt_voice, 15);
        sViewsWithIds.put(R.id.iv_gpt_command, 16);
        sViewsWithIds.put(R.id.iv_gpt_send, 17);
        sViewsWithIds.put(R.id.fl_ext_audio, 18);
        sViewsWithIds.put(R.id.gpt_record, 19);
        sViewsWithIds.put(R.id.bnv_multiselect, 20);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etGptInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.inputText.getValue()
            java.lang.String modelInputTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGptInput);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.inputText != null
            boolean modelInputTextJavaLangObjectNull = false;
            // model
            com.lorrelia.immos.view.chatgpt.ChatGptViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.inputText
                androidx.lifecycle.MutableLiveData<java.lang.String> modelInputText = model.inputText;

                modelInputTextJavaLangObjectNull = (modelInputText) != (null);
                if (modelInputTextJavaLangObjectNull) {




                    modelInputText.setValue(((java.lang.String) (modelInputTextGet)));
                }
            }
        }
    };
    /**
     * Uses the same pattern for the AI-draw checkbox: the checked state is boxed and written to
     * model.isAiDraw. Nothing is written when the model or that LiveData is null.
     */
    private InverseBindingListener rbAiDrawandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isAiDraw
            boolean rbAiDrawChecked = rbAiDraw.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.isAiDraw != null
            boolean modelIsAiDrawJavaLangObjectNull = false;
            // model
            com.lorrelia.immos.view.chatgpt.ChatGptViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.isAiDraw
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsAiDraw = model.isAiDraw;

                modelIsAiDrawJavaLangObjectNull = (modelIsAiDraw) != (null);
                if (modelIsAiDrawJavaLangObjectNull) {


                    modelIsAiDraw.setValue(((boolean) (rbAiDrawChecked)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChatGptLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the length of the bindings array, one slot for each index from 0 to 20 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityChatGptLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lorrelia.immos.widget.ClipboardEdiText) bindings[3]
            , (com.lorrelia.immos.widget.KeyboardHeightFrameLayout) bindings[18]
            , (com.lorrelia.immos.view.chatgpt.record.ChatGptRecorderLayout) bindings[19]
            , (com.lorrelia.immos.widget.InputAwareLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the expression-bound views now that they are held in fields.
        this.etGptInput.setTag(null);
        this.ilRoot.setTag(null);
        this.rbAiDraw.setTag(null);
        this.tvFreeCount.setTag(null);
        this.tvMultiSelectNumber.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because 0x20 alone makes
                // executeBindings refresh every view and reinstall both listeners. Every mask
                // tested there (0x31, 0x32, 0x34, 0x38 and 0x20) contains this bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a LiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted, and it is taken as the model. Any other id returns
        // false so the caller knows it was not applied, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.chatgpt.ChatGptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.chatgpt.ChatGptViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread all four LiveData fields from the new model and
            // move the observers onto them. The listeners are not reinstalled, because they read
            // mModel each time they fire.
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks registered on this binding that the model property changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // trial count, 1 multi-select list, 2 AI-draw flag and 3 input text. A true result tells
        // the caller that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTrialCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMultiSelectLivaData((androidx.lifecycle.MutableLiveData<java.util.List<com.lorrelia.immos.view.chatgpt.ChatGptMsgBean>>) object, fieldId);
            case 2 :
                return onChangeModelIsAiDraw((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTrialCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTrialCountLiveData, int fieldId) {
        // fieldId 0 means the observed value itself changed; other ids are ignored. Bit 0x1 later
        // limits the work to the text and visibility of tvFreeCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelMultiSelectLivaData(androidx.lifecycle.MutableLiveData<java.util.List<com.lorrelia.immos.view.chatgpt.ChatGptMsgBean>> ModelMultiSelectLivaData, int fieldId) {
        // Same rule as above; bit 0x2 limits the work to tvMultiSelectNumber.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelIsAiDraw(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsAiDraw, int fieldId) {
        // Same rule as above; bit 0x4 limits the work to the checked state of rbAiDraw.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputText, int fieldId) {
        // Same rule as above; bit 0x8 limits the work to the text of etGptInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being updated then sets fresh bits and gets its own pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTrialCountLiveDataVISIBLEModelTrialCountLiveDataGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelTrialCountLiveDataValue = 0;
        java.lang.String modelTrialCountLiveDataValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTrialCountLiveData = null;
        java.lang.Integer modelTrialCountLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lorrelia.immos.view.chatgpt.ChatGptMsgBean>> modelMultiSelectLivaData = null;
        java.util.List<com.lorrelia.immos.view.chatgpt.ChatGptMsgBean> modelMultiSelectLivaDataValue = null;
        java.lang.String modelGetMultiSelectSize = null;
        com.lorrelia.immos.view.chatgpt.ChatGptViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsAiDraw = null;
        java.lang.Boolean modelIsAiDrawGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelInputText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsAiDrawGetValue = false;
        java.lang.String modelInputTextValue = null;

        // 0x3f covers every bit from 0x1 to 0x20, so the model is read only when something is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x31 is the trial-count change (0x1), a new model (0x10) or a full rebind
                // (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.trialCountLiveData
                        modelTrialCountLiveData = model.trialCountLiveData;
                    }
                    // Moves the observer for slot 0 onto the current LiveData and drops any
                    // observer on the previous one. With no model, modelTrialCountLiveData is null
                    // and nothing stays observed in that slot.
                    updateLiveDataRegistration(0, modelTrialCountLiveData);


                    // A null LiveData or a null value leaves modelTrialCountLiveDataValue null,
                    // and safeUnbox then yields 0, so tvFreeCount gets GONE. The formatted text is
                    // still built. For example, a value of 3 passes 3 to R.string.trial_count and
                    // gives VISIBLE, while 0 gives GONE.
                    if (modelTrialCountLiveData != null) {
                        // read model.trialCountLiveData.getValue()
                        modelTrialCountLiveDataValue = modelTrialCountLiveData.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(model.trialCountLiveData.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxModelTrialCountLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTrialCountLiveDataValue);
                        // read tvFreeCount.getResources().getString(R.string.trial_count, model.trialCountLiveData.getValue())
                        modelTrialCountLiveDataValueToString = tvFreeCount.getResources().getString(R.string.trial_count, modelTrialCountLiveDataValue);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelTrialCountLiveDataValue > 0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(model.trialCountLiveData.getValue()) > 0 ? View.VISIBLE : View.GONE
                        modelTrialCountLiveDataVISIBLEModelTrialCountLiveDataGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelTrialCountLiveDataValue > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x32 is the multi-select change, a new model or a full rebind.
                // getMultiSelectSize receives the list, which is null when the LiveData or its
                // value is missing. With no model, the label text stays null.
                if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.multiSelectLivaData
                        modelMultiSelectLivaData = model.multiSelectLivaData;
                    }
                    updateLiveDataRegistration(1, modelMultiSelectLivaData);


                    if (modelMultiSelectLivaData != null) {
                        // read model.multiSelectLivaData.getValue()
                        modelMultiSelectLivaDataValue = modelMultiSelectLivaData.getValue();
                    }


                    if (model != null) {
                        // read model.getMultiSelectSize(model.multiSelectLivaData.getValue())
                        modelGetMultiSelectSize = model.getMultiSelectSize(modelMultiSelectLivaDataValue);
                    }
                }
                // 0x34 is the AI-draw change, a new model or a full rebind. A null Boolean unboxes
                // to false, so the checkbox ends up unchecked.
                if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.isAiDraw
                        modelIsAiDraw = model.isAiDraw;
                    }
                    updateLiveDataRegistration(2, modelIsAiDraw);


                    if (modelIsAiDraw != null) {
                        // read model.isAiDraw.getValue()
                        modelIsAiDrawGetValue = modelIsAiDraw.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(model.isAiDraw.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxModelIsAiDrawGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsAiDrawGetValue);
                }
                // 0x38 is the input-text change, a new model or a full rebind. The value is passed
                // on as is, so null reaches setText.
                if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.inputText
                        modelInputText = model.inputText;
                    }
                    updateLiveDataRegistration(3, modelInputText);


                    if (modelInputText != null) {
                        // read model.inputText.getValue()
                        modelInputTextValue = modelInputText.getValue();
                    }
                }

        }
        // Pushes the model's text into the input field; an edit copied into the model by
        // etGptInputandroidTextAttrChanged comes back here when inputText is observed.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGptInput, modelInputTextValue);
        }
        // The listeners are installed only on a full rebind, that is after construction or
        // invalidateAll. They stay across setModel calls and look up mModel at each change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGptInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGptInputandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbAiDraw, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbAiDrawandroidCheckedAttrChanged);
        }
        // The checked state is set when the flag, the model or everything changed.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAiDraw, androidxDatabindingViewDataBindingSafeUnboxModelIsAiDrawGetValue);
        }
        // The text and visibility of tvFreeCount come from the same snapshot of the trial count,
        // so they always agree.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeCount, modelTrialCountLiveDataValueToString);
            this.tvFreeCount.setVisibility(modelTrialCountLiveDataVISIBLEModelTrialCountLiveDataGONE);
        }
        // The multi-select label shows whatever getMultiSelectSize returned, or null with no
        // model.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiSelectNumber, modelGetMultiSelectSize);
        }
    }
}
