/*
 * Binds the font-size settings layout to the fields of its parent class. A static table maps each
 * view ID to a slot in the array that mapBindings fills, and the constructor casts those slots
 * into the parent's fields. The included toolbar is the one observed field: a change to it sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2 and also invalidates the toolbar. mDirtyFlags is
 * read and written under the instance lock. executeBindings clears it and then runs the toolbar's
 * own pending bindings, because setVariable keeps nothing to bind here.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivitySetFontSizeLayoutBindingImpl extends ActivitySetFontSizeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the included toolbar, and 2 to 9 are the views listed
        // below. The size must match the 10 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"toolbar_mvvm"}, new int[] {1}, new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        // Each put ties a layout ID to an array slot. For example, R.id.font_size_view goes to
        // slot 9, and the constructor casts slot 9 to FontResizeView.
        sViewsWithIds.put(R.id.cl_show, 2);
        sViewsWithIds.put(R.id.left_layout, 3);
        sViewsWithIds.put(R.id.contentTextView, 4);
        sViewsWithIds.put(R.id.msg_time, 5);
        sViewsWithIds.put(R.id.right_layout, 6);
        sViewsWithIds.put(R.id.contentTextView2, 7);
        sViewsWithIds.put(R.id.msg_time2, 8);
        sViewsWithIds.put(R.id.font_size_view, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetFontSizeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled array that the private
        // constructor below consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetFontSizeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Observed field 0 is the toolbar, and onFieldChange
        // dispatches on that index.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.lorrelia.immos.widget.FontResizeView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag served only to locate it during mapping, so it is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        // Links the toolbar's binding to this one, so the included layout's rebind requests run
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass refreshes the toolbar as
        // well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bit such as 0x1 is replaced by the
                // full-refresh bit 0x2.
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
        // The toolbar's pending work counts too, so a caller waiting for no pending bindings also
        // waits on the included layout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept. Every id reports success, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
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
        // Only fieldId 0 sets the toolbar bit. Any other id returns false and marks nothing dirty.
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
        synchronized(this) {
            // Flags are cleared before the toolbar runs. A toolbar change arriving during
            // executeBindingsOn then sets a fresh 0x1 bit that survives this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
