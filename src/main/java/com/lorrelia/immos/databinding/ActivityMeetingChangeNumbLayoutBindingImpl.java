/*
 * Connects the change-number screen's views to the binding machinery. A static table maps view ids
 * and the included toolbar to slots in the array that mapBindings fills, and the constructor casts
 * those slots into the parent's fields. The screen binds no data of its own, so its dirty flags
 * track only the toolbar and a full invalidation. Each run of executeBindings clears the flags and
 * forwards the work to the toolbar binding. Invalidation, pending checks and the lifecycle owner
 * are all passed on to the toolbar, so both bindings stay in step.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityMeetingChangeNumbLayoutBindingImpl extends ActivityMeetingChangeNumbLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the included toolbar, and 2 to 7 are the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {1},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_cell_0, 2);
        sViewsWithIds.put(R.id.tv_current_meet_numb, 3);
        sViewsWithIds.put(R.id.tv_meet_numb, 4);
        sViewsWithIds.put(R.id.cl_cell_1, 5);
        sViewsWithIds.put(R.id.tv_meet_n, 6);
        sViewsWithIds.put(R.id.ed_meet_new_numb, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeetingChangeNumbLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the eight-slot array that the private
        // constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingChangeNumbLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar is field 0, which matches the
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[7]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This replaces the initial all-ones flag value with 0x2 and schedules the first binding
        // pass, so the views are bound once even if nothing ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Every variable id is reported as accepted, yet nothing is stored, because this class
        // holds no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // A toolbar change with field id 0 sets bit 0x1, so hasPendingBindings reports work until
        // the next pass runs; any other field id is ignored.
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
        // The flags are cleared under the lock before binding starts, so a change that arrives
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
