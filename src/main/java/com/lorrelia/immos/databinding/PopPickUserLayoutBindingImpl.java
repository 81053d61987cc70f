/*
 * Concrete binding for pop_pick_user_layout that locates the root ConstraintLayout and four
 * id-bearing views, then passes them to the abstract parent. No variable is stored and
 * executeBindings writes nothing to any view. As a result, the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one dirty bit, and hasPendingBindings
 * reads that bit.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class PopPickUserLayoutBindingImpl extends PopPickUserLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left out
        // because the root is found by its layout tag, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pop_pick_title, 1);
        sViewsWithIds.put(R.id.tv_p_cancel, 2);
        sViewsWithIds.put(R.id.tv_pick_confirm, 3);
        sViewsWithIds.put(R.id.rv_pick, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings run clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopPickUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slot 0 for the root plus the four id slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopPickUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that identified this root during mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find the existing binding
        // for that view.
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses. requestRebind then schedules executeBindings
            // to clear it again.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept here; every id, known or not, yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
