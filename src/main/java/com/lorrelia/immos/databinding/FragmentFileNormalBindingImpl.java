/*
 * Maps the views of fragment_file_normal into a three-slot array and hands them to the parent
 * constructor; after that it keeps only the dirty bits. invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings clears the bits under the lock. hasPendingBindings is true only
 * between those two calls.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Binding for fragment_file_normal. It binds no expressions: FileCommonFragment fills the views.
 */
public class FragmentFileNormalBindingImpl extends FragmentFileNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 1 and 2 are the views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_filePicker_fragment_normal, 1);
        sViewsWithIds.put(R.id.tv_filePicker_fragment_normal_no_data, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public FragmentFileNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentFileNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the list and slot 2 the no-data text, cast to the widget types the layout
        // declares.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass, so hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this layout uses.
                mDirtyFlags = 0x1L;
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
        // No variables are declared; as generated, this still reports the call as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so only the flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
