/*
 * Fills the twelve view fields of pop_meet_chat_layout from the slot array that mapBindings
 * builds: the root in slot 0 and the eleven ids of sViewsWithIds in slots 1 to 11. No value is
 * bound from data, so the dirty flag only records whether a pass is pending. invalidateAll sets it
 * and executeBindings clears it.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

/**
 * No variables. The root has an id, so rootLayout is slot 0 itself.
 */
public class PopMeetChatLayoutBindingImpl extends PopMeetChatLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers come from this table; for example R.id.et_mpc_input goes to slot 6, which
        // is cast to EditText and passed first as etMpcInput.
        sViewsWithIds.put(R.id.tv_mpc_cancel, 1);
        sViewsWithIds.put(R.id.iv_mc_tip, 2);
        sViewsWithIds.put(R.id.iv_mc_set, 3);
        sViewsWithIds.put(R.id.rv_meet_mc, 4);
        sViewsWithIds.put(R.id.tv_select_send_menu, 5);
        sViewsWithIds.put(R.id.et_mpc_input, 6);
        sViewsWithIds.put(R.id.iv_mpc_emoji, 7);
        sViewsWithIds.put(R.id.iv_mcp_function, 8);
        sViewsWithIds.put(R.id.kb_fl_function, 9);
        sViewsWithIds.put(R.id.iv_img_ext, 10);
        sViewsWithIds.put(R.id.iv_photo_ext, 11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PopMeetChatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopMeetChatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump about; swapping
        // two casts of the same type would still compile but would put views in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.lorrelia.immos.widget.KeyboardHeightFrameLayout) bindings[9]
            , (com.lorrelia.immos.widget.InputAwareLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // rootLayout is slot 0, the root itself, so this clears the root's tag before setRootTag
        // links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; assignment replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        // No variables are declared, so every id is reported as accepted.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound from data. Clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
}
