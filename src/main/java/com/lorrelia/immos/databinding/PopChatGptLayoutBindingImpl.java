/*
 * Implements the membership sheet's binding over sixteen mapped slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 15 are the views listed in sViewsWithIds. The public constructor
 * builds the slot array, and the private one hands fifteen of the views to the superclass and
 * keeps the root; invalidateAll then schedules the first pass. setModel and setVariable record a
 * dirty bit, notify listeners and request a rebind. executeBindings takes and clears the bits
 * under the same lock that hasPendingBindings reads.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.pay.PayViewModel;

/**
 * The model is held for the sheet; ChatGptPopView writes the plan texts from the store's
 * product details itself, so no view reads the model here. Dirty bits: 0x1 model, 0x2
 * invalidate all.
 */
public class PopChatGptLayoutBindingImpl extends PopChatGptLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot, and the private constructor reads the views back by these
        // indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_c_p_title, 1);
        sViewsWithIds.put(R.id.iv_c_p_close, 2);
        sViewsWithIds.put(R.id.fl_program1, 3);
        sViewsWithIds.put(R.id.rb_program1, 4);
        sViewsWithIds.put(R.id.cb_p_title, 5);
        sViewsWithIds.put(R.id.cb_p_price, 6);
        sViewsWithIds.put(R.id.cb_p_r_price, 7);
        sViewsWithIds.put(R.id.fl_program2, 8);
        sViewsWithIds.put(R.id.rb_program2, 9);
        sViewsWithIds.put(R.id.cb_p_title2, 10);
        sViewsWithIds.put(R.id.cb_p_price2, 11);
        sViewsWithIds.put(R.id.cb_p_r_price2, 12);
        sViewsWithIds.put(R.id.cb_protocol, 13);
        sViewsWithIds.put(R.id.tv_protocol, 14);
        sViewsWithIds.put(R.id.bt_cp_sub, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopChatGptLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 16 is one root slot plus fifteen ids; bt_cp_sub at slot 15 is the highest
        // index, so the array must reach index 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopChatGptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 15 goes to
        // btCpSub first, then slot 6 to cbPPrice.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (CheckBox) bindings[13]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate all; it replaces any pending bits, which
                // executeBindings clears anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero while a bit set by setModel or invalidateAll has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id that setModel reports to notifyPropertyChanged. Any other id returns false,
        // which tells the caller this binding has no such variable.
        if (34 == variableId) {
            // A non-null value that is not a PayViewModel throws ClassCastException here.
            setModel((PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PayViewModel Model) {
        // Stored before the flag and the notify, so listeners that call getModel see the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // Schedules executeBindings rather than running it, so several setter calls in a row share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setModel on another thread sets its bit
            // either before this point, and is taken now, or after it, and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model feeds no expression; its flag is cleared with the rest.
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
