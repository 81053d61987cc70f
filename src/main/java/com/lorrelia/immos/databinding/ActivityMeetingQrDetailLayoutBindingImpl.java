/*
 * Binds the meeting QR-detail screen to a MeetingDetailViewModel. It watches the model's
 * meetInfoLiveData and, from the MeetInfoBean it holds, sets the join TextView's text,
 * clickability and enabled state. Setters and LiveData callbacks only raise bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock and derives the
 * join state in two steps: isCanJoin first, then isEnd only when joining is not allowed. Finally
 * it runs the included toolbar binding, to which invalidation, pending state and lifecycle owner
 * are also forwarded.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.R;

public class ActivityMeetingQrDetailLayoutBindingImpl extends ActivityMeetingQrDetailLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the tagged join TextView at 1, the included toolbar_mvvm at
        // 2 (inside root index 0), and the id-mapped views at 3 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {2},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Slot numbers here must match the casts in the private constructor. For example, slot 9
        // becomes tvMSaveToAlbum and slot 10 becomes slJoin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_meet_c, 3);
        sViewsWithIds.put(R.id.tv_m_title, 4);
        sViewsWithIds.put(R.id.tv_meeting_numb, 5);
        sViewsWithIds.put(R.id.iv_m_copy, 6);
        sViewsWithIds.put(R.id.linedd, 7);
        sViewsWithIds.put(R.id.iv_m_qrcode, 8);
        sViewsWithIds.put(R.id.tv_m_save_to_album, 9);
        sViewsWithIds.put(R.id.sl_join, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeetingQrDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingQrDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two locally observed fields: id 0 is the toolbar and id 1 is meetInfoLiveData, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[10]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // Clears the mapping tag on the join TextView once it has been found. executeBindings
        // later writes its text and state.
        this.tvJoin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any partial bits with 0x8, which lies inside the 0xe mask, so the join
                // state is fully recomputed.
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
        // Variable id 34, the one setModel notifies with, is the only one accepted. Anything else
        // returns false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is inside 0xe, so a new model triggers a fresh read and registration of its
            // meetInfoLiveData on the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the contained toolbar and sets 0x1. Field 1 is the meetInfoLiveData
        // registered in executeBindings and sets 0x2. Only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeModelMeetInfoLiveData((androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean>) object, fieldId);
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
    private boolean onChangeModelMeetInfoLiveData(androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean> ModelMeetInfoLiveData, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMeetInfoLiveDataIsEndTvJoinAndroidStringM = null;
        boolean modelMeetInfoLiveDataIsEnd = false;
        com.lorrelia.immos.view.model.MeetInfoBean modelMeetInfoLiveDataGet = null;
        java.lang.String modelMeetInfoLiveDataIsCanJoinTvJoinAndroidSt = null;
        androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean> modelMeetInfoLiveData = null;
        boolean modelMeetInfoLiveDataIsCanJoin = false;
        com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel model = mModel;

        // 0xe covers meetInfoLiveData (0x2), model (0x4) and invalidate-all (0x8). A toolbar-only
        // change (0x1) skips straight to the toolbar rebind.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.meetInfoLiveData
                    modelMeetInfoLiveData = model.getMeetInfoLiveData();
                }
                // Registers under local field 1 on every pass, so a different model's LiveData
                // replaces the old observation.
                updateLiveDataRegistration(1, modelMeetInfoLiveData);


                if (modelMeetInfoLiveData != null) {
                    // read model.meetInfoLiveData.get()
                    modelMeetInfoLiveDataGet = modelMeetInfoLiveData.getValue();
                }


                // If there is no model, no LiveData or no value yet, isCanJoin stays false, which
                // leads to the not-joinable branch.
                if (modelMeetInfoLiveDataGet != null) {
                    // read model.meetInfoLiveData.get().isCanJoin()
                    modelMeetInfoLiveDataIsCanJoin = modelMeetInfoLiveDataGet.isCanJoin();
                }
            // Setting 0x10 when joining is not allowed is what makes the next block read isEnd and
            // pick the closing text. When joining is allowed, that string is never needed.
            if((dirtyFlags & 0xeL) != 0) {
                if(modelMeetInfoLiveDataIsCanJoin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs only for the not-joinable case. For example, a bean with isCanJoin false and isEnd
        // true gives meet_end. isCanJoin false with isEnd false, or a null bean, gives
        // meet_canceled.
        if ((dirtyFlags & 0x10L) != 0) {

                if (modelMeetInfoLiveDataGet != null) {
                    // read model.meetInfoLiveData.get().isEnd()
                    modelMeetInfoLiveDataIsEnd = modelMeetInfoLiveDataGet.isEnd();
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(modelMeetInfoLiveDataIsEnd) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.meetInfoLiveData.get().isEnd() ? @string/meet_end : @string/meet_canceled
                modelMeetInfoLiveDataIsEndTvJoinAndroidStringM = ((modelMeetInfoLiveDataIsEnd) ? (tvJoin.getResources().getString(R.string.meet_end)) : (tvJoin.getResources().getString(R.string.meet_canceled)));
        }
        // Clickable, enabled and text all follow the same isCanJoin value. A joinable meeting
        // shows meet_join and accepts taps. Any other case shows the end or cancel text and is
        // disabled.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvJoin.setClickable(modelMeetInfoLiveDataIsCanJoin);
            this.tvJoin.setEnabled(modelMeetInfoLiveDataIsCanJoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoin, (modelMeetInfoLiveDataIsCanJoin) ? (tvJoin.getResources().getString(R.string.meet_join)) : (modelMeetInfoLiveDataIsEndTvJoinAndroidStringM));
        }
        // The toolbar's pending bindings run on each pass, after tvJoin has been updated.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model.meetInfoLiveData
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): model.meetInfoLiveData.get().isCanJoin() is false
        flag 5 (0x20L): model.meetInfoLiveData.get().isCanJoin() is true
        flag 6 (0x40L): model.meetInfoLiveData.get().isEnd() is false
        flag 7 (0x80L): model.meetInfoLiveData.get().isEnd() is true
    flag mapping end*/
}
