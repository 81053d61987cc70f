/*
 * Wires the time-come layout's views without any expressions. It locates the root and 20
 * id-carrying views in one mapBindings pass and hands them to the parent constructor. No variables
 * or observed fields exist, so only invalidateAll sets dirty bits, and executeBindings clears them
 * without touching any view.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityMeettingTimeComeBindingImpl extends ActivityMeettingTimeComeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id a slot from 1 to 20 and leaves slot 0 for the root ConstraintLayout; the array
     * size of 21 passed to mapBindings covers the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarv, 1);
        sViewsWithIds.put(R.id.tv_meet_tip, 2);
        sViewsWithIds.put(R.id.ll_mc, 3);
        sViewsWithIds.put(R.id.tv_m_title, 4);
        sViewsWithIds.put(R.id.line_m1, 5);
        sViewsWithIds.put(R.id.line_m2, 6);
        sViewsWithIds.put(R.id.tv_m_start_time, 7);
        sViewsWithIds.put(R.id.tv_m_duration, 8);
        sViewsWithIds.put(R.id.tv_m_end_time, 9);
        sViewsWithIds.put(R.id.tv_m_start_time_y, 10);
        sViewsWithIds.put(R.id.tv_meeting_numb, 11);
        sViewsWithIds.put(R.id.tv_m_name, 12);
        sViewsWithIds.put(R.id.ll_middle_media, 13);
        sViewsWithIds.put(R.id.muteImageView, 14);
        sViewsWithIds.put(R.id.speakerImageView, 15);
        sViewsWithIds.put(R.id.iv_toggle_video, 16);
        sViewsWithIds.put(R.id.sl_n_join, 17);
        sViewsWithIds.put(R.id.tv_no_join, 18);
        sViewsWithIds.put(R.id.sl_join, 19);
        sViewsWithIds.put(R.id.tv_join, 20);
    }

    /**
     * Walks root once and fills a 21-slot array, which the private constructor casts slot by slot
     * into the parent's fields.
     */
    public ActivityMeettingTimeComeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMeettingTimeComeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed slots. The arguments follow the parent's parameter order, not
        // slot order; for example ivToggleVideo takes slot 16 and tvNoJoin takes slot 18.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[19]
            , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 so hasPendingBindings reports work until the next executeBindings
     * clears it.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed here, so no change reported to this binding ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only resets the flags, because the layout has no expressions to write to views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
