package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Binds dialog_other_device_login_layout. Every view is found by id; there are no variables.
 */
public class DialogOtherDeviceLoginLayoutBindingImpl extends DialogOtherDeviceLoginLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_o_d_bar, 1);
        sViewsWithIds.put(R.id.iv_o_d_close, 2);
        sViewsWithIds.put(R.id.tv_o_d_title, 3);
        sViewsWithIds.put(R.id.iv_test, 4);
        sViewsWithIds.put(R.id.ll_contain, 5);
        sViewsWithIds.put(R.id.tv_od_device_name, 6);
        sViewsWithIds.put(R.id.cl_middle_ib, 7);
        sViewsWithIds.put(R.id.ib_notify, 8);
        sViewsWithIds.put(R.id.ib_lock, 9);
        sViewsWithIds.put(R.id.ib_file, 10);
        sViewsWithIds.put(R.id.cb_s_n_msg, 11);
        sViewsWithIds.put(R.id.cb_a_l_device, 12);
        sViewsWithIds.put(R.id.tv_auth_login, 13);
        sViewsWithIds.put(R.id.tv_cancel_login, 14);
        sViewsWithIds.put(R.id.tv_o_d_login_out, 15);
        sViewsWithIds.put(R.id.tv_unlock, 16);
        sViewsWithIds.put(R.id.tv_rescan_login, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogOtherDeviceLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogOtherDeviceLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
