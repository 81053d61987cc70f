/*
 * Holds typed references to the login sheet's views, one public final field per view with an id,
 * plus the nullable model variable. The static inflate and bind methods create or attach a binding
 * through ViewDataBinding and return it as this abstract type. The concrete subclass supplies the
 * view lookup and setModel, and getModel returns whatever setModel last stored. Callers inflate or
 * bind first, then call setModel so that the subclass can observe the model's LiveData.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.otherdevicelogin.OtherDeviceLoginViewModel;

/**
 * Binding for dialog_other_device_login_layout, the sheet that authorises or manages a desktop
 * login. One variable, model: its autoSyncMsgLiveDate is bound both ways to the sync-messages
 * checkbox. OtherDeviceLoginActivity sets the other views itself.
 */
public abstract class DialogOtherDeviceLoginLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cbALDevice;
    @NonNull
    public final CheckBox cbSNMsg;
    @NonNull
    public final ConstraintLayout clMiddleIb;
    @NonNull
    public final FrameLayout flODBar;
    @NonNull
    public final ImageButton ibFile;
    @NonNull
    public final ImageButton ibLock;
    @NonNull
    public final ImageButton ibNotify;
    @NonNull
    public final ImageView ivAutoLogin;
    @NonNull
    public final ImageView ivODClose;
    @NonNull
    public final LinearLayout llContain;
    @NonNull
    public final TextView tvAuthLogin;
    @NonNull
    public final TextView tvCancelLogin;
    @NonNull
    public final TextView tvODLoginOut;
    @NonNull
    public final TextView tvODTitle;
    @NonNull
    public final TextView tvOdDeviceName;
    @NonNull
    public final TextView tvOdDeviceName2;
    @NonNull
    public final TextView tvPLock;
    @NonNull
    public final TextView tvPNotify;
    @NonNull
    public final TextView tvRedTip;
    @NonNull
    public final TextView tvRescanLogin;
    @NonNull
    public final TextView tvUnlock;
    /**
     * Written only by the subclass's setModel and null until then; the subclass shows a null model
     * as an unchecked box.
     */
    @Bindable
    protected OtherDeviceLoginViewModel mModel;

    /**
     * The subclass resolves each view from the inflated tree and passes it here in this parameter
     * order; _localFieldCount tells the base class how many observable fields it may register,
     * which is one in the subclass.
     */
    protected DialogOtherDeviceLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cbALDevice, CheckBox cbSNMsg, ConstraintLayout clMiddleIb,
            FrameLayout flODBar, ImageButton ibFile, ImageButton ibLock, ImageButton ibNotify,
            ImageView ivAutoLogin, ImageView ivODClose, LinearLayout llContain,
            TextView tvAuthLogin, TextView tvCancelLogin, TextView tvODLoginOut, TextView tvODTitle,
            TextView tvOdDeviceName, TextView tvOdDeviceName2, TextView tvPLock, TextView tvPNotify,
            TextView tvRedTip, TextView tvRescanLogin, TextView tvUnlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbALDevice = cbALDevice;
        this.cbSNMsg = cbSNMsg;
        this.clMiddleIb = clMiddleIb;
        this.flODBar = flODBar;
        this.ibFile = ibFile;
        this.ibLock = ibLock;
        this.ibNotify = ibNotify;
        this.ivAutoLogin = ivAutoLogin;
        this.ivODClose = ivODClose;
        this.llContain = llContain;
        this.tvAuthLogin = tvAuthLogin;
        this.tvCancelLogin = tvCancelLogin;
        this.tvODLoginOut = tvODLoginOut;
        this.tvODTitle = tvODTitle;
        this.tvOdDeviceName = tvOdDeviceName;
        this.tvOdDeviceName2 = tvOdDeviceName2;
        this.tvPLock = tvPLock;
        this.tvPNotify = tvPNotify;
        this.tvRedTip = tvRedTip;
        this.tvRescanLogin = tvRescanLogin;
        this.tvUnlock = tvUnlock;
    }

    /**
     * Implemented by the subclass to store the model, set a dirty bit and re-observe
     * autoSyncMsgLiveDate on the next pass.
     */
    public abstract void setModel(@Nullable OtherDeviceLoginViewModel model);

    /**
     * Returns the stored reference itself, null if setModel has not run or was given null.
     */
    @Nullable
    public OtherDeviceLoginViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogOtherDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true the inflated sheet is
        // added to root; with false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOtherDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_other_device_login_layout and returns the binding created for
        // it, cast to this type.
        return ViewDataBinding.<DialogOtherDeviceLoginLayoutBinding>inflateInternal(inflater, R.layout.dialog_other_device_login_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOtherDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOtherDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view gets no layout params from a container.
        return ViewDataBinding.<DialogOtherDeviceLoginLayoutBinding>inflateInternal(inflater, R.layout.dialog_other_device_login_layout, null, false, component);
    }

    @NonNull
    public static DialogOtherDeviceLoginLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is passed through.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOtherDeviceLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view under this layout id and casts it.
        return (DialogOtherDeviceLoginLayoutBinding)bind(component, view, R.layout.dialog_other_device_login_layout);
    }
}
