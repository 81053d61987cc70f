/*
 * Implements the member-info popup binding. It maps the inflated views into the fields and keeps a
 * set of dirty bits; executeBindings then copies the current member bean from the model's LiveData
 * into the mute switch, video switch, avatar, host tag and name views. setData and changes to the
 * observed LiveData each set their own dirty bit and lead to a rebind, while invalidateAll marks
 * everything. Each read and write of mDirtyFlags is made under the instance lock, so a change made
 * while bindings run is kept for the next pass rather than lost.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;

public class PopMeetMemberInfoLayoutBindingImpl extends PopMeetMemberInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meet_mi_cancel, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.ll_1, 8);
        sViewsWithIds.put(R.id.tv_mi_check_avatar, 9);
        sViewsWithIds.put(R.id.ll_2, 10);
        sViewsWithIds.put(R.id.il_mi_mute, 11);
        sViewsWithIds.put(R.id.ll_3, 12);
        sViewsWithIds.put(R.id.tv_mi_change_name, 13);
        sViewsWithIds.put(R.id.ll_mi_container_bo, 14);
        sViewsWithIds.put(R.id.ll_4, 15);
        sViewsWithIds.put(R.id.il_mi_open_video, 16);
        sViewsWithIds.put(R.id.ll_5, 17);
        sViewsWithIds.put(R.id.iv_selector_as_host, 18);
        sViewsWithIds.put(R.id.ll_7, 19);
        sViewsWithIds.put(R.id.tv_mi_remove, 20);
        sViewsWithIds.put(R.id.ll_6, 21);
        sViewsWithIds.put(R.id.iv_selector_host, 22);
        sViewsWithIds.put(R.id.btn_set_host, 23);
        sViewsWithIds.put(R.id.ll_oper, 24);
        sViewsWithIds.put(R.id.btn_invite_spoke, 25);
        sViewsWithIds.put(R.id.ll_other, 26);
        sViewsWithIds.put(R.id.ll_chat_s, 27);
        sViewsWithIds.put(R.id.ll_report, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopMeetMemberInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array: slots 0 through 28, one for each view named in the
        // table or tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PopMeetMemberInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the model's LiveData, which executeBindings
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[23]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[11]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[16]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[4]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[5]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags mapBindings used to locate the bound views, now that they are mapped.
        this.isMiMute.setTag(null);
        this.isMiOpenVideo.setTag(null);
        this.ivFRDHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMiHostTag.setTag(null);
        this.tvMiName.setTag(null);
        // Stores this binding on the root view so the binding for this root can be found again
        // from the view.
        setRootTag(root);
        // Runs after all fields are set and replaces the all-ones starting value of mDirtyFlags
        // with only the invalidate bit, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; 0x2 marks a new model and 0x1 a change in the
                // observed LiveData, and executeBindings acts on any of the three (mask 0x7).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from setData, a LiveData change or invalidateAll means the views lag
            // behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id for data, the same id setData reports to notifyPropertyChanged.
        // Any other id returns false and stores nothing.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.meet.viewmodel.MeetMemberInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.meet.viewmodel.MeetMemberInfoViewModel Data) {
        // Stored before the dirty bit is set, so the rebind reads the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that the data variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model's memBeanLiveData, registered in executeBindings.
                return onChangeDataMemBeanLiveData((androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.meet.bean.MeetMemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMemBeanLiveData(androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.meet.bean.MeetMemBean> DataMemBeanLiveData, int fieldId) {
        // Only a whole-value change of the LiveData (BR._all) marks it dirty; returning true asks
        // for a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setData or LiveData change
            // that arrives during the rest of this method sets its bits afresh and gets its own
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMemBeanGetShowLevelName = null;
        com.lorrelia.immos.view.meet.bean.MeetMemBean dataMemBeanValue = null;
        com.lorrelia.immos.view.meet.viewmodel.MeetMemberInfoViewModel data = mData;
        boolean dataMemBeanIsAudio = false;
        boolean dataMemBeanIsVideo = false;
        androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.meet.bean.MeetMemBean> dataMemBeanLiveData = null;
        java.lang.String dataMemBeanRemarkName = null;
        java.lang.String dataAvatarUri = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    dataMemBeanLiveData = data.memBeanLiveData;
                }
                // Moves the observer onto the current model's LiveData, or drops it when there is
                // no model, so later bean changes reach onFieldChange.
                updateLiveDataRegistration(0, dataMemBeanLiveData);

                if (dataMemBeanLiveData != null) {
                    dataMemBeanValue = dataMemBeanLiveData.getValue();
                }

                // With no model or no bean, the defaults above stay: both audio and video flags
                // false, and the text and avatar values null.
                if (dataMemBeanValue != null) {
                    // The level name needs a Context, which is taken from the root view.
                    dataMemBeanGetShowLevelName = dataMemBeanValue.getShowLevelName(getRoot().getContext());
                    dataMemBeanRemarkName = dataMemBeanValue.remarkName;
                    dataMemBeanIsAudio = dataMemBeanValue.isAudio();
                    dataMemBeanIsVideo = dataMemBeanValue.isVideo();
                    dataAvatarUri = dataMemBeanValue.avatarUri;
                }
        }
        // Example: a bean with isAudio true and isVideo false leaves both switches unchecked; with
        // no bean at all, the mute switch ends up checked and the video switch unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
            // the mute switch is on while the member has no audio
            this.isMiMute.setChecked(!dataMemBeanIsAudio);
            this.isMiOpenVideo.setChecked(dataMemBeanIsVideo);
            // The avatar goes through IMUserHeadMvvmView's static helper, which receives null when
            // there is no bean.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivFRDHead, dataAvatarUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiHostTag, dataMemBeanGetShowLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiName, dataMemBeanRemarkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
