/*
 * Builds the binding for pop_meet_chat_set_layout. mapBindings fills seven slots: the root
 * LinearLayout in slot 0 and the six ids of sViewsWithIds in slots 1 to 6. The private constructor
 * casts those slots into the parent's fields. With nothing bound from data, the single dirty flag
 * only marks a pending pass, which executeBindings clears.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

/**
 * No variables; MeetChatSetPopView checks the preset option from code.
 */
public class PopMeetChatSetLayoutBindingImpl extends PopMeetChatSetLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers come from this table; for example R.id.rb_m_c_all_mute goes to slot 6,
        // which the constructor passes first as rbMCAllMute.
        sViewsWithIds.put(R.id.tv_mpc_cancel, 1);
        sViewsWithIds.put(R.id.rg_m_c_set, 2);
        sViewsWithIds.put(R.id.rb_m_c_free_chat, 3);
        sViewsWithIds.put(R.id.rb_m_c_public_chat, 4);
        sViewsWithIds.put(R.id.rb_m_c_sl_host, 5);
        sViewsWithIds.put(R.id.rb_m_c_all_mute, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PopMeetChatSetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopMeetChatSetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; the four RadioButton
        // casts share a type, so swapping them would compile but swap the options.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library read on the root while mapping; setRootTag then links the
        // root back to this binding.
        this.mboundView0.setTag(null);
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
