/*
 * Concrete binding for the multifunctional popup layout. mapBindings walks the inflated tree and
 * places each view at the slot given by sViewsWithIds, with the root at slot 0. The private
 * constructor then casts those slots into the superclass's fields in its parameter order. The
 * layout binds no variables, so the only binding state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class PopMultifunctionalLayoutBindingImpl extends PopMultifunctionalLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 hold the id-mapped views and slot 0 the root, so the array size passed to
        // mapBindings is 16; adding a view means a new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.cl_main, 3);
        sViewsWithIds.put(R.id.fl_toolbar, 4);
        sViewsWithIds.put(R.id.iv_m_more, 5);
        sViewsWithIds.put(R.id.tv_send_location, 6);
        sViewsWithIds.put(R.id.tv_m_title, 7);
        sViewsWithIds.put(R.id.tv_m_cancel, 8);
        sViewsWithIds.put(R.id.tv_album_items, 9);
        sViewsWithIds.put(R.id.fl_m_container, 10);
        sViewsWithIds.put(R.id.bottom_space, 11);
        sViewsWithIds.put(R.id.ll_send_photo, 12);
        sViewsWithIds.put(R.id.et_photo_desc, 13);
        sViewsWithIds.put(R.id.tv_send, 14);
        sViewsWithIds.put(R.id.ll_bottom_tab, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public PopMultifunctionalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopMultifunctionalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the table, not the parameter order: bottomSpace, the first view
        // parameter, comes from slot 11 because R.id.bottom_space maps to 11, and clMain comes
        // from slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.lorrelia.immos.view.chatmessage.widgets.multifunctional.BottomButtonContainer) bindings[15]
            , (com.lorrelia.immos.view.chatmessage.widgets.sidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (com.huantansheng.easyphotos.ui.widget.PressedTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root, which must be a FrameLayout; its tag is cleared, and setRootTag
        // links the root to this binding so DataBindingUtil.getBinding can find it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from variables, so a rebind only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
