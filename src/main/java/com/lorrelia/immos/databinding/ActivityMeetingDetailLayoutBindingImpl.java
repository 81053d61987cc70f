/*
 * Drives the meeting-detail screen from a MeetingDetailViewModel. It observes the model's duration
 * field, its meeting-info LiveData, its user-info LiveData and the included toolbar, and turns
 * their values into texts, one row visibility and the join button state. Each observed source sets
 * its own bit in mDirtyFlags through onFieldChange, and setModel sets the model bit.
 * executeBindings snapshots and clears those bits, then reads and writes only the groups whose
 * masks overlap the snapshot. During the same pass it registers listeners on the current sources,
 * so a replaced model or LiveData is observed before its values are read. The LiveData
 * registrations observe only once a lifecycle owner is set, and that owner is forwarded to the
 * toolbar binding.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityMeetingDetailLayoutBindingImpl extends ActivityMeetingDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: 0 is the root ConstraintLayout, 1 to 14 are views bound from the
        // layout, 15 is the included toolbar placed under the root, and 16 to 22 are the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_meeting_mvvm"},
            new int[] {15},
            new int[] {R.layout.toolbar_meeting_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_mc, 16);
        sViewsWithIds.put(R.id.iv_m_d_qr, 17);
        sViewsWithIds.put(R.id.line_m1, 18);
        sViewsWithIds.put(R.id.line_m2, 19);
        sViewsWithIds.put(R.id.iv_m_copy_id, 20);
        sViewsWithIds.put(R.id.iv_m_copy, 21);
        sViewsWithIds.put(R.id.sl_join, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.lorrelia.immos.widgets.IMUserHeadMvvmView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityMeetingDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 23-slot array once, and the private constructor casts each slot to
        // its field; for example, slot 1 becomes tvMTitle and slot 11 becomes tvPwd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields: 0 is duration, 1 is meeting info, 2 is user
        // info and 3 is the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[22]
            , (com.lorrelia.immos.databinding.ToolbarMeetingMvvmBinding) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Views that are bound from the layout but not exposed by the parent class are kept here
        // for executeBindings. Their tags, and those of the bound parent fields below, are reset
        // to null once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvJoin.setTag(null);
        this.tvMDuration.setTag(null);
        this.tvMEndTime.setTag(null);
        this.tvMName.setTag(null);
        this.tvMStartTime.setTag(null);
        this.tvMStartTimeY.setTag(null);
        this.tvMState.setTag(null);
        this.tvMTitle.setTag(null);
        this.tvMeetingNumb.setTag(null);
        this.tvPwd.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones value with 0x20. That bit lies inside the
        // 0x31, 0x32 and 0x34 masks, so the first pass evaluates every group even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 34 is the id that setModel also reports through notifyPropertyChanged. Any other id
        // returns false, meaning the variable is not handled here.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel Model) {
        // Stores the model and sets bit 0x10. Because 0x10 is in every group mask, a new model
        // makes the next pass reread duration, meeting and user data and re-register their
        // listeners.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told that the model property changed before the pass is
        // scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar binding's LiveData observers follow the same
        // lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Each handler accepts only fieldId 0: it sets its bit and returns true so that a rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDurationObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMeetInfoLiveData((androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean>) object, fieldId);
            case 2 :
                return onChangeModelUserInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMeetingMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDurationObs(androidx.databinding.ObservableField<java.lang.String> ModelDurationObs, int fieldId) {
        // Any other fieldId is ignored and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMeetInfoLiveData(androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean> ModelMeetInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo> ModelUserInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar bit 0x8 is outside every group mask, so a toolbar change only triggers the
     * toolbar pass at the end of executeBindings.
     */
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMeetingMvvmBinding Toolbar, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock. Bits set by listeners during the
        // pass land in the cleared field and schedule another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so every group in this pass uses the same model.
        com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;
        java.lang.String ModelDurationObsGet = null;
        com.lorrelia.immos.view.model.MeetInfoBean ModelMeetInfoLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo> ModelUserInfoLiveData = null;
        // Every derived value starts as null, zero or false, so with no model, or no meeting
        // value, the views receive these defaults.
        int pwdRowVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean> ModelMeetInfoLiveData = null;
        java.lang.String endText = null;
        java.lang.String stateStr = null;
        int ModelMeetInfoLiveDataMeetLen = 0;
        java.lang.String startDate = null;
        boolean pwdEmpty = false;
        java.lang.String startTime = null;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo ModelUserInfoLiveDataValue = null;
        androidx.databinding.ObservableField<java.lang.String> ModelDurationObs = null;
        java.lang.String ModelMeetInfoLiveDataMeetPwd = null;
        long ModelMeetInfoLiveDataBeginTime = 0;
        java.lang.String modelUserInfoLiveDataValueGetUserShowName = null;
        java.lang.String ModelMeetInfoLiveDataTimeZone = null;
        boolean ModelMeetInfoLiveDataCanJoin = false;
        boolean ModelMeetInfoLiveDataEnd = false;
        java.lang.String modelUserInfoLiveDataValueAvatarUrl = null;
        java.lang.String timeZoneGmt = null;
        int ModelMeetInfoLiveDataMeetStat = 0;
        java.lang.String joinStr = null;
        java.lang.String ModelMeetInfoLiveDataMeetNumId = null;
        java.lang.String endTime = null;
        java.lang.String ModelMeetInfoLiveDataMeetTitle = null;
        java.lang.String endDate = null;

        // 0x37 is the union of the three group masks. For example, a toolbar-only change (0x8)
        // skips all reads and goes straight to the toolbar pass.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 combines the duration bit, the model bit and the invalidate bit. For example, a
            // duration change alone (0x1) refreshes tvMDuration and nothing else.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.durationObs
                        ModelDurationObs = model.durationObs;
                    }
                    // Registering before reading ties field 0 to the current durationObs and drops
                    // the listener on a previous one; passing null stops observing.
                    updateRegistration(0, ModelDurationObs);


                    if (ModelDurationObs != null) {
                        // read model.durationObs.get()
                        ModelDurationObsGet = ModelDurationObs.get();
                    }
            }
            // 0x32 combines the meeting-info bit with the model and invalidate bits. Everything
            // from here to the user block is derived from one read of the LiveData value.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.meetInfoLiveData
                        ModelMeetInfoLiveData = model.getMeetInfoLiveData();
                    }
                    // This registration is the LiveData variant of slot 1, and it observes only
                    // while a lifecycle owner is set.
                    updateLiveDataRegistration(1, ModelMeetInfoLiveData);


                    if (ModelMeetInfoLiveData != null) {
                        // read model.meetInfoLiveData.getValue()
                        ModelMeetInfoLiveDataValue = ModelMeetInfoLiveData.getValue();
                    }


                    // When the value is null, every field keeps its default: password null, state
                    // 0, length 0, begin time 0 and can-join false.
                    if (ModelMeetInfoLiveDataValue != null) {
                        // read model.meetInfoLiveData.getValue().meetPwd
                        ModelMeetInfoLiveDataMeetPwd = ModelMeetInfoLiveDataValue.meetPwd;
                        // read model.meetInfoLiveData.getValue().meetStat
                        ModelMeetInfoLiveDataMeetStat = ModelMeetInfoLiveDataValue.meetStat;
                        // read model.meetInfoLiveData.getValue().meetLen
                        ModelMeetInfoLiveDataMeetLen = ModelMeetInfoLiveDataValue.meetLen;
                        // read model.meetInfoLiveData.getValue().getMeetNumId()
                        ModelMeetInfoLiveDataMeetNumId = ModelMeetInfoLiveDataValue.getMeetNumId();
                        // read model.meetInfoLiveData.getValue().beginTime
                        ModelMeetInfoLiveDataBeginTime = ModelMeetInfoLiveDataValue.beginTime;
                        // read model.meetInfoLiveData.getValue().meetTitle
                        ModelMeetInfoLiveDataMeetTitle = ModelMeetInfoLiveDataValue.meetTitle;
                        // read model.meetInfoLiveData.getValue().timeZone
                        ModelMeetInfoLiveDataTimeZone = ModelMeetInfoLiveDataValue.timeZone;
                        // read model.meetInfoLiveData.getValue().isCanJoin()
                        ModelMeetInfoLiveDataCanJoin = ModelMeetInfoLiveDataValue.isCanJoin();
                    }
                // The can-join outcome is recorded as bit 0x80 or 0x40 in the local snapshot, and
                // 0x40 later decides whether the end text is needed.
                if((dirtyFlags & 0x32L) != 0) {
                    if(ModelMeetInfoLiveDataCanJoin) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.meetInfoLiveData.getValue().meetPwd.isEmpty()
                    pwdEmpty = (ModelMeetInfoLiveDataMeetPwd != null) ? ModelMeetInfoLiveDataMeetPwd.isEmpty() : false;
                // The password outcome is recorded as 0x800 for empty or 0x400 otherwise. pwdEmpty
                // is false for a null meetPwd, so only an empty string counts as empty.
                if((dirtyFlags & 0x32L) != 0) {
                    if(pwdEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // stateStr stays null when there is no meeting value. Next, meetLen times 1000
                    // is added to beginTime to get the end instant; for example, begin 1000000
                    // with meetLen 1800 gives 2800000. The start texts must be formatted before
                    // beginTime is overwritten with that sum. The product is computed in int, so a
                    // meetLen above 2147483 wraps before the addition.
                    if (ModelMeetInfoLiveDataValue != null) {
                        // read model.meetInfoLiveData.getValue().getMeetStateStrRes(getRoot().getContext(),model.meetInfoLiveData.getValue().meetStat)
                        stateStr = ModelMeetInfoLiveDataValue.getMeetStateStrRes(getRoot().getContext(), ModelMeetInfoLiveDataMeetStat);
                    }


                    // read model.meetInfoLiveData.getValue().meetLen * 1000
                    ModelMeetInfoLiveDataMeetLen = (ModelMeetInfoLiveDataMeetLen) * (1000);


                    // read com.lorrelia.immos.util.TimeConvertUtils.getHourMinute(model.meetInfoLiveData.getValue().beginTime,model.meetInfoLiveData.getValue().timeZone)
                    startTime = com.lorrelia.immos.util.TimeConvertUtils.getHourMinute(ModelMeetInfoLiveDataBeginTime, ModelMeetInfoLiveDataTimeZone);
                    // read com.lorrelia.immos.util.TimeConvertUtils.formatDateByTimeZone_y_M_d(model.meetInfoLiveData.getValue().beginTime,model.meetInfoLiveData.getValue().timeZone)
                    startDate = com.lorrelia.immos.util.TimeConvertUtils.formatDateByTimeZone_y_M_d(ModelMeetInfoLiveDataBeginTime, ModelMeetInfoLiveDataTimeZone);
                    // read com.lorrelia.immos.util.TimeConvertUtils.getTimeZoneGmtString(model.meetInfoLiveData.getValue().timeZone)
                    timeZoneGmt = com.lorrelia.immos.util.TimeConvertUtils.getTimeZoneGmtString(ModelMeetInfoLiveDataTimeZone);


                    // read model.meetInfoLiveData.getValue().beginTime + 1000 * model.meetInfoLiveData.getValue().meetLen
                    ModelMeetInfoLiveDataBeginTime = (ModelMeetInfoLiveDataBeginTime) + (ModelMeetInfoLiveDataMeetLen);


                    // read com.lorrelia.immos.util.TimeConvertUtils.getHourMinute(model.meetInfoLiveData.getValue().beginTime + 1000 * model.meetInfoLiveData.getValue().meetLen,model.meetInfoLiveData.getValue().timeZone)
                    endTime = com.lorrelia.immos.util.TimeConvertUtils.getHourMinute(ModelMeetInfoLiveDataBeginTime, ModelMeetInfoLiveDataTimeZone);
                    // read com.lorrelia.immos.util.TimeConvertUtils.formatDateByTimeZone_y_M_d(model.meetInfoLiveData.getValue().beginTime + 1000 * model.meetInfoLiveData.getValue().meetLen,model.meetInfoLiveData.getValue().timeZone)
                    endDate = com.lorrelia.immos.util.TimeConvertUtils.formatDateByTimeZone_y_M_d(ModelMeetInfoLiveDataBeginTime, ModelMeetInfoLiveDataTimeZone);
                // The password row is GONE only for an empty password and VISIBLE otherwise. For
                // example, "" hides the row, while null leaves it visible with tvPwd cleared.
                if((dirtyFlags & 0x32L) != 0) {
                    if(pwdEmpty) {
                        // read pwdEmpty ? View.GONE : View.VISIBLE
                        pwdRowVisibility = pwdEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
                    else {
                        // read pwdEmpty ? View.GONE : View.VISIBLE
                        pwdRowVisibility = pwdEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
                }
            }
            // 0x34 combines the user-info bit with the model and invalidate bits. The name and
            // avatar url come from one read of the user value and stay null when it is null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.userInfoLiveData
                        ModelUserInfoLiveData = model.getUserInfoLiveData();
                    }
                    // Slot 2 is pointed at the current user LiveData before its value is read.
                    updateLiveDataRegistration(2, ModelUserInfoLiveData);


                    if (ModelUserInfoLiveData != null) {
                        // read model.userInfoLiveData.getValue()
                        ModelUserInfoLiveDataValue = ModelUserInfoLiveData.getValue();
                    }


                    if (ModelUserInfoLiveDataValue != null) {
                        // read model.userInfoLiveData.getValue().getUserShowName()
                        modelUserInfoLiveDataValueGetUserShowName = ModelUserInfoLiveDataValue.getUserShowName();
                        // read model.userInfoLiveData.getValue().avatarUrl
                        modelUserInfoLiveDataValueAvatarUrl = ModelUserInfoLiveDataValue.avatarUrl;
                    }
            }
        }

        // The end text is needed only when can-join is false (bit 0x40), and isEnd then chooses
        // between the ended and canceled strings. For example, with no meeting value, canJoin and
        // isEnd are both false, so the join button shows meet_canceled and is disabled.
        if ((dirtyFlags & 0x40L) != 0) {



                if (ModelMeetInfoLiveDataValue != null) {
                    // read model.meetInfoLiveData.getValue().isEnd()
                    ModelMeetInfoLiveDataEnd = ModelMeetInfoLiveDataValue.isEnd();
                }
            // isEnd is recorded as 0x200 or 0x100 in the local snapshot only.
            if((dirtyFlags & 0x40L) != 0) {
                if(ModelMeetInfoLiveDataEnd) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if(ModelMeetInfoLiveDataEnd) {
                    // read @string/meet_end
                    endText = tvJoin.getResources().getString(R.string.meet_end);
                }
                else {
                    // read @string/meet_canceled
                    endText = tvJoin.getResources().getString(R.string.meet_canceled);
                }
        }
        // The join label is meet_join when joining is allowed and otherwise the endText from
        // above, so the 0x40 block must run first.
        if ((dirtyFlags & 0x32L) != 0) {

                // read isCanJoin ? @string/meet_join : endText
                joinStr = ModelMeetInfoLiveDataCanJoin ? tvJoin.getResources().getString(R.string.meet_join) : endText;
        }
        // Views are written only after all values are derived, and each group is guarded by the
        // same mask that was used to read it.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMDuration, ModelDurationObsGet);
        }
        // The avatar goes through a static helper on the head view, and the display name goes to
        // tvMName.
        if ((dirtyFlags & 0x34L) != 0) {

            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.mboundView12, modelUserInfoLiveDataValueAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMName, modelUserInfoLiveDataValueGetUserShowName);
        }
        // The same can-join value sets both clickable and enabled, so the join button is never
        // enabled yet unclickable, or the reverse.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView10.setVisibility(pwdRowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, timeZoneGmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, endDate);
            this.tvJoin.setClickable(ModelMeetInfoLiveDataCanJoin);
            this.tvJoin.setEnabled(ModelMeetInfoLiveDataCanJoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoin, joinStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMEndTime, endTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMStartTime, startTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMStartTimeY, startDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMState, stateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMTitle, ModelMeetInfoLiveDataMeetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingNumb, ModelMeetInfoLiveDataMeetNumId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwd, ModelMeetInfoLiveDataMeetPwd);
        }
        // The toolbar binding runs last on every pass, whatever bits were set, so its pending
        // changes are applied together with this screen's.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.durationObs
        flag 1 (0x2L): model.meetInfoLiveData
        flag 2 (0x4L): model.userInfoLiveData
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.meetInfoLiveData.getValue().isCanJoin() is false
        flag 7 (0x80L): model.meetInfoLiveData.getValue().isCanJoin() is true
        flag 8 (0x100L): model.meetInfoLiveData.getValue().isEnd() is false
        flag 9 (0x200L): model.meetInfoLiveData.getValue().isEnd() is true
        flag 10 (0x400L): meetPwd is not empty
        flag 11 (0x800L): meetPwd is empty
    flag mapping end*/
}
