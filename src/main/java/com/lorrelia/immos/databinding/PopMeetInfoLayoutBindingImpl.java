/*
 * Drives the meeting-info popup from a dirty-flag cycle. Setting the model or a change in its
 * LiveData marks a bit and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and re-registers the LiveData from the current model. It writes the title, number,
 * password and id into their TextViews. Bits 0x1, 0x2 and 0x4 stand for the LiveData, the model
 * and a full rebind, and every one of them leads into the same single update block.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

/**
 * Binds MeetMainNewViewModel.meetInfoLiveData to the four meeting texts.
 */
public class PopMeetInfoLayoutBindingImpl extends PopMeetInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the texts bound to the meeting info; 5 to 22 are found by id and filled
        // by MeetInfoPopView.
        sIncludes = null;
        // Lists only the views found by id; slots 1 to 4 are located through their binding tags,
        // so they have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_meet, 5);
        sViewsWithIds.put(R.id.rb_meet_info, 6);
        sViewsWithIds.put(R.id.rb_net_status, 7);
        sViewsWithIds.put(R.id.ll_meet_info, 8);
        sViewsWithIds.put(R.id.ll_meet_host, 9);
        sViewsWithIds.put(R.id.tv_host, 10);
        sViewsWithIds.put(R.id.tv_copy_meet_numb, 11);
        sViewsWithIds.put(R.id.ll_meet_pwd, 12);
        sViewsWithIds.put(R.id.ll_preview_time_len, 13);
        sViewsWithIds.put(R.id.tv_meet_time_len, 14);
        sViewsWithIds.put(R.id.tv_copy_meet_link, 15);
        sViewsWithIds.put(R.id.ll_meet_net, 16);
        sViewsWithIds.put(R.id.iv_mi_net, 17);
        sViewsWithIds.put(R.id.tv_mi_net, 18);
        sViewsWithIds.put(R.id.tv_delay, 19);
        sViewsWithIds.put(R.id.tv_router_delay, 20);
        sViewsWithIds.put(R.id.tv_packet_up, 21);
        sViewsWithIds.put(R.id.tv_packet_down, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PopMeetInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 plus indices 1 to 22. For example, bindings[2] becomes
        // tvMeetINumb and bindings[1] becomes tvMeetTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PopMeetInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by meetInfoLiveData at registration index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four bound texts drop their binding tags after mapping, as the root does.
        this.tvMeetINumb.setTag(null);
        this.tvMeetLink.setTag(null);
        this.tvMeetPwd.setTag(null);
        this.tvMeetTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; on its own it passes the 0x7 test in
                // executeBindings.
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
        // 34 is the id setModel notifies with; any other id returns false and leaves the model
        // unchanged.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.meet.viewmodel.MeetMainNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.meet.viewmodel.MeetMainNewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 makes the next pass re-read meetInfoLiveData from the new model and move the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that the model changed, then queues the pass.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the slot that updateLiveDataRegistration(0, ...) fills; returning true makes
        // the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMeetInfoLiveData((androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMeetInfoLiveData(androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean> object, int fieldId) {
        // A LiveData change arrives with field id 0, and only then is bit 0x1 set.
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
        // Flags are read and cleared under the lock; a change arriving during the pass sets fresh
        // bits and schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setModel during the pass takes effect on the
        // next one.
        com.lorrelia.immos.view.meet.viewmodel.MeetMainNewViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean> modelMeetInfoLiveData = null;
        com.lorrelia.immos.view.model.MeetInfoBean modelMeetInfo = null;
        java.lang.String modelMeetInfoMeetTitle = null;
        java.lang.String modelMeetInfoMeetNumId = null;
        java.lang.String modelMeetInfoMeetPwd = null;
        java.lang.String modelMeetInfoMeetId = null;

        // 0x7: meeting info changed (0x1), model replaced (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelMeetInfoLiveData = model.meetInfoLiveData;
            }
            // Called even with a null LiveData, so a replaced or cleared model stops being
            // observed. LiveData updates arrive only once a lifecycle owner is set on this
            // binding.
            updateLiveDataRegistration(0, modelMeetInfoLiveData);
            if (modelMeetInfoLiveData != null) {
                // The current value is read directly, so the texts show it even before any
                // observer callback fires.
                modelMeetInfo = modelMeetInfoLiveData.getValue();
            }
            // Without meeting info the four texts are cleared.
            if (modelMeetInfo != null) {
                modelMeetInfoMeetTitle = modelMeetInfo.meetTitle;
                // The number comes from getMeetNumId(), while the other three are plain fields.
                modelMeetInfoMeetNumId = modelMeetInfo.getMeetNumId();
                modelMeetInfoMeetPwd = modelMeetInfo.meetPwd;
                // The link is the full meeting id with its "sjMTM:" scheme, which the join screen and
                // the scanner accept as well as the bare number.
                modelMeetInfoMeetId = modelMeetInfo.meetId;
            }
            // Example: setModel with a model whose LiveData holds null sets 0x2. 0x2 & 0x7 is
            // nonzero, modelMeetInfo stays null, and all four setText calls receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetTitle, modelMeetInfoMeetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetINumb, modelMeetInfoMeetNumId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetPwd, modelMeetInfoMeetPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetLink, modelMeetInfoMeetId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.meetInfoLiveData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
