/*
 * Fills nine slots in one pass of mapBindings and passes eight of them to the base class, keeping
 * the root itself. The dirty mask has two bits: invalidateAll sets 0x2, and a whole change of the
 * included other layout sets 0x1. executeBindings clears both and then runs the include's
 * bindings, so the mask mainly decides hasPendingBindings. setVariable takes BR.data only.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.viewmodel.SingleMediaViewModel;
import com.lorrelia.immos.view.voip.widget.IMVoipVideo;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * Binds activity_single_voip_layout: a ConstraintLayout root (slot 0), the included
 * voip_single_other_layout and the call views found by id.
 *
 * The layout is not in the tree, so this binds no expressions: it maps the views of the base class
 * (root at slot 0, included layouts next, then the views found by id) and keeps the variables.
 * SingleMediaCallActivity sets data and drives every view itself; like setData of
 * ActivityMultiVoipLayoutBindingImpl, setData here only stores the value.
 */
public class ActivitySingleVoipLayoutBindingImpl extends ActivitySingleVoipLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, the include 1, and the seven id-mapped views 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under the root (index 0) and goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"voip_single_other_layout"},
            new int[] {1},
            new int[] {R.layout.voip_single_other_layout});
        sViewsWithIds = new SparseIntArray();
        // For example, click_top_contain in slot 2 is cast to a plain View when passed to the base
        // class.
        sViewsWithIds.put(R.id.click_top_contain, 2);
        sViewsWithIds.put(R.id.imvv_video_little, 3);
        sViewsWithIds.put(R.id.imvv_video_max, 4);
        sViewsWithIds.put(R.id.ivMinimize, 5);
        sViewsWithIds.put(R.id.iv_user_header, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_voip_tip, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySingleVoipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine matches the slot count declared for the include map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySingleVoipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included layout, seen as field 0.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (VoipSingleOtherLayoutBinding) bindings[1]
            , (IMVoipVideo) bindings[3]
            , (IMVoipVideo) bindings[4]
            , (ImageView) bindings[5]
            , (IMUserHeadMvvmView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Registers the include so its changes reach onFieldChange and its bindings run in
        // executeBindings.
        setContainedBinding(this.ilOtherLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assignment replaces earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated along with this binding.
        ilOtherLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here too.
        if (ilOtherLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled; other ids return false.
        if (BR.data == variableId) {
            setData((SingleMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SingleMediaViewModel Data) {
        // No flag is set and no rebind is requested, so assigning data schedules no pass.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this binding.
        ilOtherLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlOtherLayout((VoipSingleOtherLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlOtherLayout(VoipSingleOtherLayoutBinding IlOtherLayout, int fieldId) {
        // Only a whole-object change of the include sets 0x1; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Clears the mask under the lock; there are no expressions to apply afterwards.
            mDirtyFlags = 0;
        }
        // The include's pending bindings run here.
        executeBindingsOn(ilOtherLayout);
    }
    /* flag mapping
        flag 0 (0x1L): ilOtherLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
