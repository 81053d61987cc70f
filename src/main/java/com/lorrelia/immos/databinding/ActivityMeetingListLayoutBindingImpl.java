/*
 * Keeps the meeting-list screen's views in step with a MeetingListViewModel. It maps the inflated
 * layout's views into binding slots, watches the model's hasHisData LiveData, and shows or hides
 * the history-meeting ShadowLayout from that value. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only what the bits cover, and then runs the included toolbar binding. The
 * toolbar is a nested binding, and this one forwards its invalidation, pending state and lifecycle
 * owner to it.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.R;

public class ActivityMeetingListLayoutBindingImpl extends ActivityMeetingListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at 0, the tagged ShadowLayout at 1, the included toolbar at
        // 2, and the id-mapped views at 3 to 5. The include entry says the toolbar_meeting_mvvm
        // layout sits inside the root view (index 0) and fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_meeting_mvvm"},
            new int[] {2},
            new int[] {com.lorrelia.immos.R.layout.toolbar_meeting_mvvm});
        // These views are found by id rather than by tag, each in a fixed slot. The private
        // constructor casts the slots by these same numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_data, 3);
        sViewsWithIds.put(R.id.srl_meet, 4);
        sViewsWithIds.put(R.id.rv_meet, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeetingListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the Object[] of slots that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching ids 0 (hasHisData) and 1
        // (toolbar) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.lorrelia.immos.databinding.ToolbarMeetingMvvmBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapping tags are cleared once the views are found. setRootTag then lets the root
        // view be traced back to this binding.
        this.mboundView0.setTag(null);
        this.slHisMeet.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first full bind, so the ShadowLayout visibility is set even before a model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any partial bits are replaced by the
                // invalidate-all bit 0x8. That bit is inside the 0xd mask, so the visibility is
                // recomputed.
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
        // A change waiting only in the nested toolbar still counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34, the same id setModel notifies with, is handled. Any other id returns false,
        // so the caller knows the variable does not belong to this layout.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.meet.viewmodel.MeetingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.meet.viewmodel.MeetingListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so the new model's hasHisData is read and registered
            // on the next executeBindings, not here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData bound in the included toolbar layout follow the
        // same lifecycle as this layout.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained
        // binding: 0 is hasHisData, 1 is the toolbar. Returning true marks a rebind as needed, and
        // only fieldId 0 is acted on.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasHisData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMeetingMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasHisData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasHisData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMeetingMvvmBinding Toolbar, int fieldId) {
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
        com.lorrelia.immos.view.meet.viewmodel.MeetingListViewModel model = mModel;
        int modelHasHisDataSlHisMeetAndroi = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasHisData = null;
        java.lang.Boolean modelHasHisDataGet = null;
        boolean modelHasHisDataBoolean = false;

        // 0xd covers hasHisData (0x1), model (0x4) and invalidate-all (0x8). A toolbar-only change
        // (0x2) skips this block and just rebinds the toolbar below.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.hasHisData
                    modelHasHisData = model.hasHisData;
                }
                // Registers under local field 0 on each pass, so swapping models moves the
                // observation to the new model's hasHisData.
                updateLiveDataRegistration(0, modelHasHisData);


                if (modelHasHisData != null) {
                    // read model.hasHisData.get()
                    modelHasHisDataGet = modelHasHisData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.hasHisData.get())
                modelHasHisDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelHasHisDataGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelHasHisDataBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.hasHisData.get()) ? View.VISIBLE : View.GONE
                modelHasHisDataSlHisMeetAndroi = ((modelHasHisDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only reached when the visibility was recomputed above, so a toolbar-only rebind
            // leaves the ShadowLayout as it is.
            this.slHisMeet.setVisibility(modelHasHisDataSlHisMeetAndroi);
        }
        // The nested toolbar is asked to run its pending bindings on each pass, after this
        // layout's own views.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hasHisData
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(model.hasHisData.get()) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(model.hasHisData.get()) is true
    flag mapping end*/
}
