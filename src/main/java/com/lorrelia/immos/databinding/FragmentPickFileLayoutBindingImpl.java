/*
 * Concrete binding for fragment_pick_file_layout that maps the inflated tree into an eight-slot
 * array and casts slots 1 to 7 into the parent's fields, keeping the root ConstraintLayout
 * privately from slot 0. With no includes and nothing observed, its dirty flags only track whether
 * a rebind was requested; executeBindings clears them and updates no view.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPickFileLayoutBindingImpl extends FragmentPickFileLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here select the constructor argument: ll_pick_album in slot 1 becomes
        // llPickAlbum, and line_m_9 in slot 4 becomes lineM9.
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_pick_album, 1);
        sViewsWithIds.put(com.lorrelia.immos.R.id.line_m_pf0, 2);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_pick_file, 3);
        sViewsWithIds.put(com.lorrelia.immos.R.id.line_m_9, 4);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_chat_file, 5);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rv_pick_file, 6);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_file_no_data, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPickFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPickFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable is tracked and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that let mapping find the root; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind flag before scheduling the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while a flag is set, that is from invalidateAll until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
