/*
 * Maps 22 views into slots, then keeps the sync-messages checkbox and model.autoSyncMsgLiveDate in
 * step through three dirty bits. setModel sets 0x2 and schedules a pass, a LiveData change arrives
 * through onFieldChange as 0x1, and invalidateAll sets 0x4. executeBindings copies and clears the
 * bits under the lock, re-registers the LiveData observer and sets the box from the value. Only on
 * a 0x4 pass does it install the inverse listener that writes taps back.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * cbSNMsg reads "@={model.autoSyncMsgLiveDate}": the checkbox shows the LiveData and writes taps
 * back to it, so the choice reaches authOtherDeviceLogin.
 */
public class DialogOtherDeviceLoginLayoutBindingImpl extends DialogOtherDeviceLoginLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound checkbox; the rest are found by id.
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 through 21, which is twenty views; with the root and the checkbox
        // that makes the 22 slots requested in the constructor.
        sViewsWithIds.put(R.id.fl_o_d_bar, 2);
        sViewsWithIds.put(R.id.iv_o_d_close, 3);
        sViewsWithIds.put(R.id.tv_o_d_title, 4);
        sViewsWithIds.put(R.id.tv_red_tip, 5);
        sViewsWithIds.put(R.id.ll_contain, 6);
        sViewsWithIds.put(R.id.tv_od_device_name, 7);
        sViewsWithIds.put(R.id.tv_od_device_name2, 8);
        sViewsWithIds.put(R.id.cl_middle_ib, 9);
        sViewsWithIds.put(R.id.ib_notify, 10);
        sViewsWithIds.put(R.id.tv_p_notify, 11);
        sViewsWithIds.put(R.id.ib_lock, 12);
        sViewsWithIds.put(R.id.tv_p_lock, 13);
        sViewsWithIds.put(R.id.ib_file, 14);
        sViewsWithIds.put(R.id.cb_a_l_device, 15);
        sViewsWithIds.put(R.id.iv_auto_login, 16);
        sViewsWithIds.put(R.id.tv_auth_login, 17);
        sViewsWithIds.put(R.id.tv_cancel_login, 18);
        sViewsWithIds.put(R.id.tv_o_d_login_out, 19);
        sViewsWithIds.put(R.id.tv_unlock, 20);
        sViewsWithIds.put(R.id.tv_rescan_login, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbSNMsgandroidCheckedAttrChanged = new InverseBindingListener() {
        // A tap is dropped while the model or its LiveData is null.
        @Override
        public void onChange() {
            // Reads the box after the tap, so the value written is the new state;
            // MutableLiveData.setValue must run on the main thread, which is where checkbox
            // callbacks arrive.
            boolean callbackArg_0 = cbSNMsg.isChecked();
            // localize variables for thread safety
            com.lorrelia.immos.view.otherdevicelogin.OtherDeviceLoginViewModel model = mModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAutoSyncMsgLiveDate = null;

            if (model != null) {

                modelAutoSyncMsgLiveDate = model.autoSyncMsgLiveDate;
                if (modelAutoSyncMsgLiveDate != null) {

                    // The write comes back through the observer as dirty bit 0x1, and the next
                    // pass sets the box to the value it already shows.
                    modelAutoSyncMsgLiveDate.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public DialogOtherDeviceLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 22-slot array, placing each view at
        // the index given by sViewsWithIds or by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogOtherDeviceLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, 0: model.autoSyncMsgLiveDate.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags on the checkbox and root so they do not stay on the views after
        // mapping; setRootTag then links the root to this binding for later bind calls.
        this.cbSNMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which reads the LiveData and attaches the listener; until
        // that pass runs, taps are not written back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full pass: it re-reads the LiveData and installs the check listener.
                mDirtyFlags = 0x4L;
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
        // Any id other than 34 returns false, so callers can tell the variable was not taken.
        boolean variableSet = true;
        // 34 is BR.model.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.otherdevicelogin.OtherDeviceLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.otherdevicelogin.OtherDeviceLoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 alone makes a pass re-read and re-register the LiveData, because 0x2 & 0x7 is
            // non-zero; 0x2 & 0x4 is zero, so the listener is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 34 changed before the rebind is
        // requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAutoSyncMsgLiveDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAutoSyncMsgLiveDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAutoSyncMsgLiveDate, int fieldId) {
        // Only a whole-object change sets 0x1. Returning true lets the base class schedule a
        // rebind; returning false for other field ids schedules none.
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model outside the lock. A setModel that lands during the pass sets its bit
        // again, so the next pass picks it up.
        com.lorrelia.immos.view.otherdevicelogin.OtherDeviceLoginViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAutoSyncMsgLiveDate = null;
        java.lang.Boolean modelAutoSyncMsgLiveDateGetValue = null;
        boolean safeUnboxModelAutoSyncMsgLiveDateGetValue = false;

        // Mask 0x7 covers all three bits, so a LiveData change, a new model or a full invalidation
        // each re-read the value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.autoSyncMsgLiveDate
                    modelAutoSyncMsgLiveDate = model.autoSyncMsgLiveDate;
                }
                // Observes the current model's LiveData, or drops the old one when it is null.
                updateLiveDataRegistration(0, modelAutoSyncMsgLiveDate);

                if (modelAutoSyncMsgLiveDate != null) {
                    // read model.autoSyncMsgLiveDate.getValue()
                    modelAutoSyncMsgLiveDateGetValue = modelAutoSyncMsgLiveDate.getValue();
                }
                // A null value shows the box unchecked.
                safeUnboxModelAutoSyncMsgLiveDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAutoSyncMsgLiveDateGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSNMsg, safeUnboxModelAutoSyncMsgLiveDateGetValue);
        }
        // Only the full pass attaches the listener. The listener reads mModel when it fires, so
        // swapping the model later needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSNMsg, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSNMsgandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.autoSyncMsgLiveDate
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
