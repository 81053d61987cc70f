/*
 * Binds a meeting-preview screen to a MeetingDetailViewModel and a PreViewMeetingHelp object. A
 * 64-bit dirty mask records what changed: observable fields, LiveData, the model or help variable,
 * or a full invalidation. executeBindings reads that mask once, recomputes only the values that
 * depend on set bits, and pushes them into views. Clicks on eleven views come back through
 * _internalCallbackOnClick and are forwarded to the help object with the current model. One
 * EditText writes edits back into the meeting bean's password. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.TimeConvertUtils;

/**
 * Acting as the Listener lets every click listener built in the constructor call back into
 * _internalCallbackOnClick with its own integer id, so one switch handles all clicks.
 */
public class ActivityPreviewMeetLayoutBindingImpl extends ActivityPreviewMeetLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    /**
     * The include table has 51 slots, the same count the constructor passes to mapBindings; every
     * view or nested binding this class touches lands at one index of that array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only through their R.id get fixed slots 30 to 50 here; slots 0 to 28 are the
     * views bound from the layout itself and slot 29 is the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 51 so it covers every slot index used below, up to 50.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The include sits inside the root view (slot 0) and its ToolbarMeetingMvvmBinding is
        // stored at slot 29, which becomes the toolbar argument of the super constructor.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_meeting_mvvm"},
            new int[] {29},
            new int[] {com.lorrelia.immos.R.layout.toolbar_meeting_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_top, 30);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_item_m, 31);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_meet_d, 32);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_item_m2, 33);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_timezone, 34);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_item_m3, 35);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_item_m4, 36);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_5, 37);
        sViewsWithIds.put(com.lorrelia.immos.R.id.il_open_video, 38);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_6, 39);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_msg_top, 40);
        sViewsWithIds.put(com.lorrelia.immos.R.id.il_overt, 41);
        sViewsWithIds.put(com.lorrelia.immos.R.id.il_pass, 42);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_use_gr_numb, 43);
        sViewsWithIds.put(com.lorrelia.immos.R.id.il_u_p_acc, 44);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_meet_set_open_pass, 45);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_mute11, 46);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_item_m33, 47);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_12, 48);
        sViewsWithIds.put(com.lorrelia.immos.R.id.il_auto_mute, 49);
        sViewsWithIds.put(com.lorrelia.immos.R.id.is_auto_mute, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 20, 24 and 26 are bound only in this class: each receives a click listener during a
     * full rebind (ids 8, 9 and 10) and nothing else.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each click listener is final and created once in the constructor with a fixed id; the id,
     * not the field name, decides which help method runs. The listeners are attached only when bit
     * 0x200 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private androidx.databinding.InverseBindingListener edMeetPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to edMeetPass through setTextWatcher during a full rebind. Each text change
        // reads the current text and walks model, LiveData and bean, stopping silently at the
        // first null. It assigns the bean field directly and never calls setValue, so typing does
        // not notify observers of meetInfoLiveData and does not mark bit 0x4.
        @Override
        public void onChange() {
            // Two-way binding: writes the edited text back to model.getMeetInfoLiveData().getValue().meetPwd
            java.lang.String edMeetPassandroidTextAttrSet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edMeetPass);
            // localize variables for thread safety
            // model
            com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getMeetInfoLiveData()
            androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean> modelMeetInfoLiveData = null;
            // model.getMeetInfoLiveData() != null
            boolean modelMeetInfoLiveDataJavaLangObjectNull = false;
            // model.getMeetInfoLiveData().getValue()
            com.lorrelia.immos.view.model.MeetInfoBean modelMeetInfoLiveDataValue = null;
            // model.getMeetInfoLiveData().getValue() != null
            boolean modelMeetInfoLiveDataValueJavaLangObjectNull = false;

            // With no model set, the edit is dropped and nothing is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMeetInfoLiveData = model.getMeetInfoLiveData();

                modelMeetInfoLiveDataJavaLangObjectNull = (modelMeetInfoLiveData) != (null);
                if (modelMeetInfoLiveDataJavaLangObjectNull) {

                    modelMeetInfoLiveDataValue = modelMeetInfoLiveData.getValue();

                    modelMeetInfoLiveDataValueJavaLangObjectNull = (modelMeetInfoLiveDataValue) != (null);
                    if (modelMeetInfoLiveDataValueJavaLangObjectNull) {

                        modelMeetInfoLiveDataValue.meetPwd = ((java.lang.String) (edMeetPassandroidTextAttrSet));
                    }
                }
            }
        }
    };

    // bit flags of pending binding updates
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view hierarchy once and returns a 51-entry array indexed by the
     * slot numbers in sIncludes and sViewsWithIds. The private constructor then casts each entry
     * to its field.
     */
    public ActivityPreviewMeetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewMeetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching localFieldId cases 0 to 6 in
        // onFieldChange. The cast arguments follow the superclass constructor's parameter order,
        // not slot order: for example, the third argument is slot 48, which sViewsWithIds assigned
        // to cl_12.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[49]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[38]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[41]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[42]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[44]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[50]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[12]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[13]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[15]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (com.lorrelia.immos.databinding.ToolbarMeetingMvvmBinding) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            );
        // Once mapBindings has found the views, their tags are reset to null on every bound view.
        this.cl1.setTag(null);
        this.cl11.setTag(null);
        this.cl2.setTag(null);
        this.cl3.setTag(null);
        this.cl4.setTag(null);
        this.cl7.setTag(null);
        this.cl77.setTag(null);
        this.cl8.setTag(null);
        this.edMeetPass.setTag(null);
        this.isOpenVideo.setTag(null);
        this.isOvert.setTag(null);
        this.isPass.setTag(null);
        this.isUPAcc.setTag(null);
        this.ivEdClean.setTag(null);
        this.ivEditName.setTag(null);
        this.ivFRDHead.setTag(null);
        this.ll10.setTag(null);
        this.ll9.setTag(null);
        // The root ConstraintLayout has no public field, so it is kept privately at slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        // Registers the included toolbar binding as a child of this one, so its work is tied to
        // this binding's rebinds.
        setContainedBinding(this.toolbar);
        this.tvFRDName.setTag(null);
        this.tvJoinMeetMute.setTag(null);
        this.tvMeetDuration.setTag(null);
        this.tvMeetMaxPersons.setTag(null);
        this.tvMeetStartTime.setTag(null);
        this.tvMeetTimeZone.setTag(null);
        this.tvSelfMeetId.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 10);
        mCallback3 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 3);
        // Calling invalidateAll last marks bit 0x200, so the first executeBindings both attaches
        // every listener and computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x200 lies in every mask
                // tested in executeBindings, so it already selects every block, e.g. 0x200 & 0x2c0
                // = 0x200.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar has its own dirty state and must be invalidated separately.
        toolbar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one every setter and change callback holds while setting bits, so
        // the check sees a consistent mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, because executeBindings runs the
        // toolbar's bindings as its last step.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 and 25 are the same property ids that setModel and setHelp pass to
        // notifyPropertyChanged, so a caller can set either variable by id.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel) variable);
        }
        else if (25 == variableId) {
            setHelp((com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable;
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel Model) {
        // The reference is stored before the bit is set. Bit 0x80 appears in every model mask
        // (0x281, 0x282, 0x284, 0x280, 0x288, 0x2a0, 0x2c0), so a new model, or null, recomputes
        // all model-derived values and re-registers every observer.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged lets anything observing this binding learn that the model property
        // changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHelp(@Nullable com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp Help) {
        // Bit 0x100 is not in any mask that executeBindings tests, so a new help object triggers
        // no recomputation. It takes effect because each click reads mHelp at the moment of the
        // click.
        this.mHelp = Help;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registrations made in executeBindings only deliver updates once an owner is
        // set. Forwarding the owner lets the toolbar's own LiveData bindings work as well.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Slots 0 to 6 map one to one to dirty bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDurationObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMeetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMeetInfoLiveData((androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean>) object, fieldId);
            case 3 :
                return onChangeModelUserInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMeetingMvvmBinding) object, fieldId);
            case 5 :
                return onChangeModelTimeZoneLiveData((androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.meet.bean.TimeZoneBean>) object, fieldId);
            case 6 :
                return onChangeModelUserMeetSetLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.meet.VOUserMeetSet>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the bit. A change reported for any other
     * property id returns false and is ignored.
     */
    private boolean onChangeModelDurationObs(androidx.databinding.ObservableField<java.lang.String> ModelDurationObs, int fieldId) {
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMeetName(androidx.databinding.ObservableField<java.lang.String> ModelMeetName, int fieldId) {
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so every new value posted to meetInfoLiveData sets 0x4
     * and reruns the 0x284 block.
     */
    private boolean onChangeModelMeetInfoLiveData(androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean> ModelMeetInfoLiveData, int fieldId) {
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo> ModelUserInfoLiveData, int fieldId) {
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in no mask that executeBindings tests. The toolbar updates its own views through
     * executeBindingsOn at the end of executeBindings, and this bit only keeps hasPendingBindings
     * true until that pass.
     */
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMeetingMvvmBinding Toolbar, int fieldId) {
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimeZoneLiveData(androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.meet.bean.TimeZoneBean> ModelTimeZoneLiveData, int fieldId) {
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserMeetSetLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.meet.VOUserMeetSet> ModelUserMeetSetLiveData, int fieldId) {
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 to 0x40 are observable slots 0 to 6, 0x80 is the model variable, 0x100 is
     * help and 0x200 is a full invalidation. Bits from 0x400 upward are set only on the local copy
     * to note which branch of a condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while this method
        // runs sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every value in this pass comes from the same
        // model reference even if setModel runs meanwhile.
        com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
        java.lang.String modelTimeZoneLiveDataGmtModelTimeZoneLiveDataName = null;
        java.lang.String modelUserMeetSetLiveDataValueMeetNumId = null;
        java.lang.String modelDurationObsGet = null;
        java.lang.String modelUserInfoLiveDataAvatarUrl = null;
        java.lang.String modelMeetNameGet = null;
        boolean modelIsQuickMeeting = false;
        java.lang.String modelTimeZoneLiveDataGmt = null;
        java.lang.String modelTimeZoneLiveDataName = null;
        androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean> modelMeetInfoLiveData = null;
        com.lorrelia.immos.view.model.MeetInfoBean modelMeetInfoLiveDataValue = null;
        java.lang.String personNumbs = null;
        androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.meet.bean.TimeZoneBean> modelTimeZoneLiveData = null;
        com.lorrelia.immos.view.meet.bean.TimeZoneBean modelTimeZoneLiveDataValue = null;
        boolean modelUserMeetSetLiveDataJavaLangObjectNull = false;
        int modelUserMeetSetLiveDataJavaLangObjectNullViewVISIBLEViewGONE = 0;
        long modelMeetInfoLiveDataBeginTime = 0;
        int modelMeetInfoLiveDataMemSilence = 0;
        int modelMeetInfoLiveDataMaxMemCount = 0;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.meet.VOUserMeetSet> modelUserMeetSetLiveData = null;
        com.melmetix.MiChat.vo.meet.VOUserMeetSet modelUserMeetSetLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo> modelUserInfoLiveData = null;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo modelUserInfoLiveDataValue = null;
        java.lang.String modelMemSilenceString = null;
        boolean modelMeetInfoLiveDataIsCreatorMeetId = false;
        boolean modelMeetInfoLiveDataIsPass = false;
        java.lang.Boolean modelMeetInfoLiveDataIsOpenVideo = null;
        java.lang.Boolean modelMeetInfoLiveDataIsPublic = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMeetInfoLiveDataIsOpenVideo = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMeetInfoLiveDataIsPublic = false;
        java.lang.String timeZone = null;
        java.lang.String modelMeetInfoLiveDataMeetPwd = null;
        java.lang.String meetStartTime = null;
        int ll10ViewVISIBLEViewGONE = 0;
        int cl77ViewVISIBLEViewGONE = 0;
        int modelIsQuickMeetingViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable ll9Background = null;
        android.graphics.drawable.Drawable cl7Background = null;
        android.graphics.drawable.Drawable cl2Background = null;
        androidx.databinding.ObservableField<java.lang.String> modelDurationObs = null;
        androidx.databinding.ObservableField<java.lang.String> modelMeetName = null;

        // 0x2ef is the union of every model-related bit plus 0x200; it leaves out 0x10 (toolbar)
        // and 0x100 (help), which need no values computed here.
        if ((dirtyFlags & 0x2efL) != 0) {


            // Runs for a full rebind, a new model or a durationObs change: e.g. a durationObs
            // change gives 0x1 & 0x281 = 0x1.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (model != null) {
                        // read model.durationObs
                        modelDurationObs = model.durationObs;
                    }
                    // Registration runs even when modelDurationObs is null; this replaces whatever
                    // field slot 0 observed before, so a replaced model's field stops driving this
                    // binding.
                    updateRegistration(0, modelDurationObs);


                    if (modelDurationObs != null) {
                        // read model.durationObs.get()
                        modelDurationObsGet = modelDurationObs.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (model != null) {
                        // read model.meetName
                        modelMeetName = model.meetName;
                    }
                    updateRegistration(1, modelMeetName);


                    if (modelMeetName != null) {
                        // read model.meetName.get()
                        modelMeetNameGet = modelMeetName.get();
                    }
            }
            // With no meet info value, every read below keeps its default (0, false or null). The
            // person-count string is still formatted, with 0 as the count.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (model != null) {
                        // read model.getMeetInfoLiveData()
                        modelMeetInfoLiveData = model.getMeetInfoLiveData();
                    }
                    updateLiveDataRegistration(2, modelMeetInfoLiveData);


                    if (modelMeetInfoLiveData != null) {
                        // read model.getMeetInfoLiveData().getValue()
                        modelMeetInfoLiveDataValue = modelMeetInfoLiveData.getValue();
                    }


                    if (modelMeetInfoLiveDataValue != null) {
                        // read model.getMeetInfoLiveData().getValue().meetPwd
                        modelMeetInfoLiveDataMeetPwd = modelMeetInfoLiveDataValue.meetPwd;
                        // read model.getMeetInfoLiveData().getValue().maxMemCount
                        modelMeetInfoLiveDataMaxMemCount = modelMeetInfoLiveDataValue.maxMemCount;
                        // read model.getMeetInfoLiveData().getValue().beginTime
                        modelMeetInfoLiveDataBeginTime = modelMeetInfoLiveDataValue.beginTime;
                        // read model.getMeetInfoLiveData().getValue().getIsCreatorMeetId()
                        modelMeetInfoLiveDataIsCreatorMeetId = modelMeetInfoLiveDataValue.getIsCreatorMeetId();
                        // read model.getMeetInfoLiveData().getValue().timeZone
                        timeZone = modelMeetInfoLiveDataValue.timeZone;
                        // read model.getMeetInfoLiveData().getValue().isOpenVideo()
                        modelMeetInfoLiveDataIsOpenVideo = modelMeetInfoLiveDataValue.isOpenVideo();
                        // read model.getMeetInfoLiveData().getValue().isPublic()
                        modelMeetInfoLiveDataIsPublic = modelMeetInfoLiveDataValue.isPublic();
                        // read model.getMeetInfoLiveData().getValue().memSilence
                        modelMeetInfoLiveDataMemSilence = modelMeetInfoLiveDataValue.memSilence;
                        // read model.getMeetInfoLiveData().getValue().isPass()
                        modelMeetInfoLiveDataIsPass = modelMeetInfoLiveDataValue.isPass();
                    }
                // These bits are set on the local copy only. mDirtyFlags is untouched, so they do
                // not outlive this pass.
                if((dirtyFlags & 0x284L) != 0) {
                    if(modelMeetInfoLiveDataIsCreatorMeetId) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x284L) != 0) {
                    if(modelMeetInfoLiveDataIsPass) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read tvMeetMaxPersons.getResources().getString(R.string.meet_person_numbs, maxMemCount)
                    personNumbs = tvMeetMaxPersons.getResources().getString(R.string.meet_person_numbs, modelMeetInfoLiveDataMaxMemCount);


                    // Creator meetings give ll9 the sp_linef2 background; otherwise it gets the
                    // gray background rounded at the bottom.
                    if (modelMeetInfoLiveDataIsCreatorMeetId) {
                        ll9Background = AppCompatResources.getDrawable(ll9.getContext(), R.drawable.sp_linef2);
                    } else {
                        ll9Background = AppCompatResources.getDrawable(ll9.getContext(), R.drawable.shape_gray_bottom_radius12_bg);
                    }


                    // The ll10 row exists only for creator meetings; with no meet info value the
                    // flag is false and the row is GONE.
                    if (modelMeetInfoLiveDataIsCreatorMeetId) {
                        ll10ViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        ll10ViewVISIBLEViewGONE = View.GONE;
                    }
                    // read com.lorrelia.immos.util.TimeConvertUtils.formatDateByTimeZone(beginTime, timeZone)
                    meetStartTime = TimeConvertUtils.formatDateByTimeZone(modelMeetInfoLiveDataBeginTime, timeZone);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getMeetInfoLiveData().getValue().isOpenVideo())
                    androidxDatabindingViewDataBindingSafeUnboxModelMeetInfoLiveDataIsOpenVideo = androidx.databinding.ViewDataBinding.safeUnbox(modelMeetInfoLiveDataIsOpenVideo);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getMeetInfoLiveData().getValue().isPublic())
                    androidxDatabindingViewDataBindingSafeUnboxModelMeetInfoLiveDataIsPublic = androidx.databinding.ViewDataBinding.safeUnbox(modelMeetInfoLiveDataIsPublic);


                    // The same flag drives cl7's background, cl77's visibility and the isPass
                    // switch, so the three stay in step.
                    if (modelMeetInfoLiveDataIsPass) {
                        cl7Background = AppCompatResources.getDrawable(cl7.getContext(), R.drawable.shape_grayf2_bg);
                    } else {
                        cl7Background = AppCompatResources.getDrawable(cl7.getContext(), R.drawable.shape_gray_bottom_radius12_bg);
                    }


                    if (modelMeetInfoLiveDataIsPass) {
                        cl77ViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        cl77ViewVISIBLEViewGONE = View.GONE;
                    }


                    // The mute text needs the model to format it; with no model it stays null and
                    // tvJoinMeetMute is cleared.
                    if (model != null) {
                        // read model.getMemSilenceString(getRoot().getContext(), model.getMeetInfoLiveData().getValue().memSilence)
                        modelMemSilenceString = model.getMemSilenceString(getRoot().getContext(), modelMeetInfoLiveDataMemSilence);
                    }
            }
            // This block depends only on the model reference, not on any observable, so
            // isQuickMeeting is re-read only on a new model or a full rebind.
            if ((dirtyFlags & 0x280L) != 0) {

                    if (model != null) {
                        // read model.isQuickMeeting()
                        modelIsQuickMeeting = model.isQuickMeeting();
                    }
                if((dirtyFlags & 0x280L) != 0) {
                    if(modelIsQuickMeeting) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read !model.isQuickMeeting()
                    boolean modelIsQuickMeetingNot = !modelIsQuickMeeting;

                    // Quick meetings hide cl1 and cl3; with no model isQuickMeeting is false, so
                    // both stay VISIBLE.
                    if (modelIsQuickMeeting) {
                        modelIsQuickMeetingViewGONEViewVISIBLE = View.GONE;
                    } else {
                        modelIsQuickMeetingViewGONEViewVISIBLE = View.VISIBLE;
                    }
                if((dirtyFlags & 0x280L) != 0) {
                    if(modelIsQuickMeetingNot) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // A non-quick meeting gives cl2 the plain f2 gray shape; a quick meeting gives
                    // it the gray shape rounded at the top.
                    if (modelIsQuickMeetingNot) {
                        cl2Background = AppCompatResources.getDrawable(cl2.getContext(), R.drawable.shape_grayf2_bg);
                    } else {
                        cl2Background = AppCompatResources.getDrawable(cl2.getContext(), R.drawable.shape_gray_top_radius12_bg);
                    }
            }
            // The avatar URL stays null unless model, LiveData and its value are all present.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (model != null) {
                        // read model.getUserInfoLiveData()
                        modelUserInfoLiveData = model.getUserInfoLiveData();
                    }
                    updateLiveDataRegistration(3, modelUserInfoLiveData);


                    if (modelUserInfoLiveData != null) {
                        // read model.getUserInfoLiveData().getValue()
                        modelUserInfoLiveDataValue = modelUserInfoLiveData.getValue();
                    }


                    if (modelUserInfoLiveDataValue != null) {
                        // read model.getUserInfoLiveData().getValue().avatarUrl
                        modelUserInfoLiveDataAvatarUrl = modelUserInfoLiveDataValue.avatarUrl;
                    }
            }
            // Runs when the time zone LiveData posts (0x20), the model changes or on a full
            // rebind. The displayed text is the GMT part followed directly by the name.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (model != null) {
                        // read model.getTimeZoneLiveData()
                        modelTimeZoneLiveData = model.getTimeZoneLiveData();
                    }
                    updateLiveDataRegistration(5, modelTimeZoneLiveData);


                    if (modelTimeZoneLiveData != null) {
                        // read model.getTimeZoneLiveData().getValue()
                        modelTimeZoneLiveDataValue = modelTimeZoneLiveData.getValue();
                    }


                    if (modelTimeZoneLiveDataValue != null) {
                        // read model.getTimeZoneLiveData().getValue().getGmt()
                        modelTimeZoneLiveDataGmt = modelTimeZoneLiveDataValue.getGmt();
                        // read model.getTimeZoneLiveData().getValue().getName()
                        modelTimeZoneLiveDataName = modelTimeZoneLiveDataValue.getName();
                    }


                    // read model.getTimeZoneLiveData().getValue().getGmt() + model.getTimeZoneLiveData().getValue().getName()
                    modelTimeZoneLiveDataGmtModelTimeZoneLiveDataName = modelTimeZoneLiveDataGmt + modelTimeZoneLiveDataName;
            }
            // Presence of a user meeting setting, not its contents, decides whether cl8 and ll9
            // are shown.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (model != null) {
                        // read model.getUserMeetSetLiveData()
                        modelUserMeetSetLiveData = model.getUserMeetSetLiveData();
                    }
                    updateLiveDataRegistration(6, modelUserMeetSetLiveData);


                    if (modelUserMeetSetLiveData != null) {
                        // read model.getUserMeetSetLiveData().getValue()
                        modelUserMeetSetLiveDataValue = modelUserMeetSetLiveData.getValue();
                    }


                    // read model.getUserMeetSetLiveData().getValue() != null
                    modelUserMeetSetLiveDataJavaLangObjectNull = (modelUserMeetSetLiveDataValue) != (null);
                // With a non-null value bit 0x800 is noted, otherwise 0x400; like the other high
                // bits these live only in the local mask.
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(modelUserMeetSetLiveDataJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                if (modelUserMeetSetLiveDataValue != null) {
                    // read model.getUserMeetSetLiveData().getValue().getMeetNumId()
                    modelUserMeetSetLiveDataValueMeetNumId = modelUserMeetSetLiveDataValue.getMeetNumId();
                }


                // VISIBLE only when a value exists, e.g. a null LiveData value gives GONE for both
                // cl8 and ll9.
                modelUserMeetSetLiveDataJavaLangObjectNullViewVISIBLEViewGONE = ((modelUserMeetSetLiveDataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a full rebind (0x200), because they never change
            // after construction. Click ids: 1 tvFRDName, 2 ivEditName, 3 cl1, 4 cl2, 5 cl3, 6
            // cl4, 7 ivEdClean, 8 slot 20, 9 slot 24, 10 slot 26, 11 cl11.
            this.cl1.setOnClickListener(mCallback3);
            this.cl11.setOnClickListener(mCallback11);
            this.cl2.setOnClickListener(mCallback4);
            this.cl3.setOnClickListener(mCallback5);
            this.cl4.setOnClickListener(mCallback6);
            // Only the after-change inverse listener is passed; the three null adapters leave the
            // before, on and after text hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edMeetPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edMeetPassandroidTextAttrChanged);
            this.ivEdClean.setOnClickListener(mCallback7);
            this.ivEditName.setOnClickListener(mCallback2);
            this.mboundView20.setOnClickListener(mCallback8);
            this.mboundView24.setOnClickListener(mCallback9);
            this.mboundView26.setOnClickListener(mCallback10);
            this.tvFRDName.setOnClickListener(mCallback1);
        }
        // The values applied here were computed in the 0x280 block, so they change together
        // whenever the model reference changes.
        if ((dirtyFlags & 0x280L) != 0) {

            this.cl1.setVisibility(modelIsQuickMeetingViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cl2, cl2Background);
            this.cl3.setVisibility(modelIsQuickMeetingViewGONEViewVISIBLE);
        }
        // Applies every meet-info-derived value in one place. Each view gets the value computed in
        // the 0x284 block, or its default when no bean is present.
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cl7, cl7Background);
            this.cl77.setVisibility(cl77ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edMeetPass, modelMeetInfoLiveDataMeetPwd);
            // safeUnbox turned a null Boolean into false, so a bean without these flags leaves
            // both switches unchecked.
            this.isOpenVideo.setChecked(androidxDatabindingViewDataBindingSafeUnboxModelMeetInfoLiveDataIsOpenVideo);
            this.isOvert.setChecked(androidxDatabindingViewDataBindingSafeUnboxModelMeetInfoLiveDataIsPublic);
            this.isPass.setChecked(modelMeetInfoLiveDataIsPass);
            this.isUPAcc.setChecked(modelMeetInfoLiveDataIsCreatorMeetId);
            this.ll10.setVisibility(ll10ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ll9, ll9Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinMeetMute, modelMemSilenceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetMaxPersons, personNumbs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetStartTime, meetStartTime);
        }
        // ll9 is shared: its visibility comes from the user meet setting here, while its
        // background comes from the meet info block above.
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.cl8.setVisibility(modelUserMeetSetLiveDataJavaLangObjectNullViewVISIBLEViewGONE);
            this.ll9.setVisibility(modelUserMeetSetLiveDataJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfMeetId, modelUserMeetSetLiveDataValueMeetNumId);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // The avatar URL, possibly null, goes to the head view's static setter.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivFRDHead, modelUserInfoLiveDataAvatarUrl);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFRDName, modelMeetNameGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetDuration, modelDurationObsGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetTimeZone, modelTimeZoneLiveDataGmtModelTimeZoneLiveDataName);
        }
        // Runs the toolbar's pending bindings last, after this binding's own views are updated.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; the table of which view
        // owns each id sits at the listener wiring in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
                // help
                com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp help = mHelp;
                // help != null
                boolean helpJavaLangObjectNull = false;

                // Clicks made before setHelp does nothing; the model is passed even when null, so
                // each help method must accept a null model.
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    // Tapping the name text and tapping the edit icon (case 2) open the same name
                    // dialog.
                    help.changeNameDialog(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
                // help
                com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp help = mHelp;
                // help != null
                boolean helpJavaLangObjectNull = false;

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    help.changeNameDialog(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
                // help
                com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp help = mHelp;
                // help != null
                boolean helpJavaLangObjectNull = false;

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    // cl1, hidden for quick meetings, opens the start time chooser.
                    help.chooseMeetStartTime(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
                // help
                com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp help = mHelp;
                // help != null
                boolean helpJavaLangObjectNull = false;

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    // cl2 opens the duration chooser.
                    help.chooseMeetDuration(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
                // help
                com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp help = mHelp;
                // help != null
                boolean helpJavaLangObjectNull = false;

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    // cl3, hidden for quick meetings like cl1, opens the time zone chooser.
                    help.chooseMeetTimeZone(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
                // help
                com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp help = mHelp;
                // help != null
                boolean helpJavaLangObjectNull = false;

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    // cl4 opens the person count chooser.
                    help.choosePersonNumb(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model
                com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
                // help
                com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp help = mHelp;
                // help != null
                boolean helpJavaLangObjectNull = false;

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    // ivEdClean hands clearing of the password to the help object; the view itself
                    // is not changed here.
                    help.clearPass(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model
                com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
                // help
                com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp help = mHelp;
                // help != null
                boolean helpJavaLangObjectNull = false;

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    // Slots 20, 24 and 26 (cases 8, 9 and 10) all act on the meeting number: tip,
                    // copy and set.
                    help.showMeetNumTip(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // model
                com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
                // help
                com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp help = mHelp;
                // help != null
                boolean helpJavaLangObjectNull = false;

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    help.copyMeetNum(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // model
                com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
                // help
                com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp help = mHelp;
                // help != null
                boolean helpJavaLangObjectNull = false;

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    help.setMeetNumb(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // model
                com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
                // help
                com.lorrelia.immos.view.meet.PreviewMeetingActivity.PreViewMeetingHelp help = mHelp;
                // help != null
                boolean helpJavaLangObjectNull = false;

                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {

                    // cl11 opens the join-mute setting; the resulting text is shown through the
                    // meet info block's tvJoinMeetMute.
                    help.chooseMemberJoinMeetingMuteSet(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            // An id with no case is ignored.
            default:
                break;
        }
    }
}
