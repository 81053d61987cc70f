/*
 * Binds the join-meeting screen to a JoinMeetingViewModel in both directions. The model's
 * meetingNumb and meetingName LiveData fill two text fields, and three ObservableField<Boolean>
 * values set three switches. Text typed into those two fields is written back into the LiveData.
 * Each change arrives through onFieldChange, which sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits, re-reads only the affected model values,
 * re-registers observers on them and pushes them into the views. The included toolbar binding is a
 * child: invalidation, pending state, lifecycle owner and its binding pass are all passed on to it
 * from here.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorrelia.immos.R;

/**
 * mDirtyFlags keeps one bit per source: 0x1 toolbar, 0x2 meetingNumb, 0x4 meetingOpenMic, 0x8
 * meetingOpenVideo, 0x10 meetingOpenSpeaker, 0x20 meetingName, 0x40 the model variable itself and
 * 0x80 a full invalidation. Starting at -1L keeps every bit set until the constructor's
 * invalidateAll narrows it to 0x80.
 */
public class ActivityJoinMeetingLayoutBindingImpl extends ActivityJoinMeetingLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 must match the slot count given to mapBindings; the toolbar_mvvm layout
        // included under the root (slot 0) is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {6},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Views found only by id take slots 7 to 13, while the views carrying expressions (slots 1
        // to 5) are not listed here and are found by the tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_5, 7);
        sViewsWithIds.put(R.id.il_open_mic, 8);
        sViewsWithIds.put(R.id.cl_6, 9);
        sViewsWithIds.put(R.id.il_open_speaker, 10);
        sViewsWithIds.put(R.id.cl_7, 11);
        sViewsWithIds.put(R.id.il_open_video, 12);
        sViewsWithIds.put(R.id.tv_join, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each text change in edPhone reads the field's current text and stores it in
     * model.meetingNumb. If the model or its meetingNumb is null, the edit is dropped without
     * error. Setting the LiveData fires the slot 1 observer, which sets bit 0x2 so the next pass
     * writes that text back into edPhone.
     */
    private InverseBindingListener edPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.meetingNumb.getValue()
            //         is model.meetingNumb.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.lorrelia.immos.view.meet.viewmodel.JoinMeetingViewModel model = mModel;
            // model.meetingNumb != null
            boolean modelMeetingNumbJavaLangObjectNull = false;
            // model.meetingNumb
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMeetingNumb = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMeetingNumb = model.meetingNumb;

                modelMeetingNumbJavaLangObjectNull = (modelMeetingNumb) != (null);
                if (modelMeetingNumbJavaLangObjectNull) {




                    modelMeetingNumb.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the edPhone listener for tvName: typed text goes into model.meetingName, whose
     * change sets bit 0x20. A null model or null meetingName drops the edit.
     */
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.meetingName.getValue()
            //         is model.meetingName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // model.meetingName != null
            boolean modelMeetingNameJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.lorrelia.immos.view.meet.viewmodel.JoinMeetingViewModel model = mModel;
            // model.meetingName
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMeetingName = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMeetingName = model.meetingName;

                modelMeetingNameJavaLangObjectNull = (modelMeetingName) != (null);
                if (modelMeetingNameJavaLangObjectNull) {




                    modelMeetingName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1L;

    public ActivityJoinMeetingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 14-slot array from the include and
        // id tables. The private constructor then casts each slot in the order the parent
        // constructor declares its parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityJoinMeetingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed slots, ids 0 to 5, which are the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[1]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[8]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[10]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[12]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[3]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[4]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[5]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[2]
            );
        // These tags served only to let mapBindings locate the bound views; clearing them leaves
        // each view's tag free.
        this.edPhone.setTag(null);
        this.isOpenMic.setTag(null);
        this.isOpenSpeaker.setTag(null);
        this.isOpenVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding report its rebind requests to this binding, so its pass runs
        // through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.toolbar);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes every view and installs the text
        // watchers.
        invalidateAll();
    }

    /**
     * Setting only 0x80 is enough, because every mask in executeBindings contains it. The toolbar
     * is invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the toolbar still has its own
     * bindings to run.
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
     * Only variable id 34 is accepted and passed to setModel; any other id returns false so the
     * caller can tell the value was not applied. A value of the wrong type for id 34 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.meet.viewmodel.JoinMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.meet.viewmodel.JoinMeetingViewModel Model) {
        // The model is stored before bit 0x40 is set, so the next pass reads the new model. 0x40
        // is in every read mask, so all five values are re-read and their observers move off the
        // old model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * The owner is passed on so the toolbar's LiveData is observed under the same lifecycle; the
     * LiveData slots here only deliver updates once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match those given to updateRegistration and updateLiveDataRegistration in
        // executeBindings. Returning true makes the base class schedule a rebind, while an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeModelMeetingNumb((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMeetingOpenMic((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelMeetingOpenVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelMeetingOpenSpeaker((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelMeetingName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, a change of the whole observed object. Other ids
     * leave the flags alone and return false, so they cause no rebind.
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
    private boolean onChangeModelMeetingNumb(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMeetingNumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMeetingOpenMic(androidx.databinding.ObservableField<java.lang.Boolean> ModelMeetingOpenMic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMeetingOpenVideo(androidx.databinding.ObservableField<java.lang.Boolean> ModelMeetingOpenVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMeetingOpenSpeaker(androidx.databinding.ObservableField<java.lang.Boolean> ModelMeetingOpenSpeaker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMeetingName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMeetingName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMeetingOpenMicGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMeetingOpenSpeakerGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMeetingOpenVideo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMeetingOpenMic = null;
        java.lang.String modelMeetingNameGetValue = null;
        java.lang.String modelMeetingNumbGetValue = null;
        com.lorrelia.immos.view.meet.viewmodel.JoinMeetingViewModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMeetingOpenVideoGet = false;
        java.lang.Boolean modelMeetingOpenVideoGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMeetingOpenSpeaker = null;
        java.lang.Boolean modelMeetingOpenSpeakerGet1 = null;
        java.lang.Boolean modelMeetingOpenMicGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMeetingName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMeetingNumb = null;

        // 0xfe is every bit except 0x1, so a change that only touches the toolbar skips all model
        // reads and reaches only executeBindingsOn.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Example: when meetingNumb gets a value, bit 0x2 is set. 0x2 & 0xc2 is nonzero, so
            // this block runs, but 0x2 & 0xc4 is 0, so the mic block is skipped. Only edPhone's
            // text is rewritten below.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.meetingNumb
                        modelMeetingNumb = model.meetingNumb;
                    }
                // Registration runs even when the field is null, so a null model removes the
                // observer left on the previous model's LiveData.
                updateLiveDataRegistration(1, modelMeetingNumb);


                if (modelMeetingNumb != null) {
                    // read model.meetingNumb.getValue()
                    modelMeetingNumbGetValue = modelMeetingNumb.getValue();
                }
            }
            // A null model, field or value leaves the Boolean null; safeUnbox then turns it into
            // false, so the switch shows unchecked.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.meetingOpenMic
                        modelMeetingOpenMic = model.meetingOpenMic;
                    }
                updateRegistration(2, modelMeetingOpenMic);


                if (modelMeetingOpenMic != null) {
                    // read model.meetingOpenMic.get()
                    modelMeetingOpenMicGet = modelMeetingOpenMic.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.meetingOpenMic.get())
                androidxDatabindingViewDataBindingSafeUnboxModelMeetingOpenMicGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMeetingOpenMicGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.meetingOpenVideo
                        modelMeetingOpenVideo = model.meetingOpenVideo;
                    }
                updateRegistration(3, modelMeetingOpenVideo);


                if (modelMeetingOpenVideo != null) {
                    // read model.meetingOpenVideo.get()
                    modelMeetingOpenVideoGet = modelMeetingOpenVideo.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.meetingOpenVideo.get())
                androidxDatabindingViewDataBindingSafeUnboxModelMeetingOpenVideoGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMeetingOpenVideoGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.meetingOpenSpeaker
                        modelMeetingOpenSpeaker = model.meetingOpenSpeaker;
                    }
                updateRegistration(4, modelMeetingOpenSpeaker);


                if (modelMeetingOpenSpeaker != null) {
                    // read model.meetingOpenSpeaker.get()
                    modelMeetingOpenSpeakerGet1 = modelMeetingOpenSpeaker.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.meetingOpenSpeaker.get())
                androidxDatabindingViewDataBindingSafeUnboxModelMeetingOpenSpeakerGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMeetingOpenSpeakerGet1);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.meetingName
                        modelMeetingName = model.meetingName;
                    }
                updateLiveDataRegistration(5, modelMeetingName);


                if (modelMeetingName != null) {
                    // read model.meetingName.getValue()
                    modelMeetingNameGetValue = modelMeetingName.getValue();
                }
            }
        }
        // All writes come after all reads and use the same masks, so each view is touched only
        // when its own bit, 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, modelMeetingNumbGetValue);
        }
        // The inverse listeners are attached only on a full invalidation, not on every value
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.isOpenMic.setChecked(androidxDatabindingViewDataBindingSafeUnboxModelMeetingOpenMicGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.isOpenSpeaker.setChecked(androidxDatabindingViewDataBindingSafeUnboxModelMeetingOpenSpeakerGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.isOpenVideo.setChecked(androidxDatabindingViewDataBindingSafeUnboxModelMeetingOpenVideoGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelMeetingNameGetValue);
        }
        // The toolbar runs its own binding pass last, after this layout's views are written.
        executeBindingsOn(toolbar);
    }
}
