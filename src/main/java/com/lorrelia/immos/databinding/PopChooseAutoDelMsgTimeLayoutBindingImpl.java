/*
 * Implements the auto-delete time sheet's binding over four slots: the root LinearLayout in slot 0
 * and the three views with ids in slots 1 to 3. Construction passes the views up, keeps the root,
 * tags it and marks the binding dirty. The single flag is then only cleared by executeBindings,
 * and no variable or field change alters any view.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class PopChooseAutoDelMsgTimeLayoutBindingImpl extends PopChooseAutoDelMsgTimeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the indexes the private constructor reads; rv_msg_time at slot 3
        // becomes the first argument.
        sViewsWithIds.put(R.id.tv_adm_cancel, 1);
        sViewsWithIds.put(R.id.tv_adm_sure, 2);
        sViewsWithIds.put(R.id.rv_msg_time, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopChooseAutoDelMsgTimeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopChooseAutoDelMsgTimeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is watched and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java applies the field initializer at the end of the class before this constructor body
        // runs. So the all-ones starting value is already in place, and this call replaces it with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has zeroed the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout; like generated code, any id counts as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound by expression; the popup sets up the views itself.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
