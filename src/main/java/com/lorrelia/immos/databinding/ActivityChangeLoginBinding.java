/*
 * Gives typed access to the views of the activity_change_login layout and holds one bindable
 * click-listener variable. The views are a done button, a checkbox, four text fields for IP, port,
 * data API and SMS API entries, five row containers and an included toolbar binding. Factory
 * methods inflate the layout or attach to an inflated view, filling in DataBindingUtil's default
 * component when none is given. The listener is read through getClicked, while setClicked is left
 * abstract so a subclass can store the value and schedule the view update.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.interfaces.IUIClickListener;

/**
 * Abstract because setClicked and the rebinding logic live in a concrete subclass that the
 * factories return.
 */
public abstract class ActivityChangeLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDone;
    /**
     * Checkbox whose checked state the caller reads directly; nothing in this class binds it.
     */
    @NonNull
    public final CheckBox chkUseSet;
    /**
     * The four text fields are plain views; their input is read by the caller, not bound to
     * variables here.
     */
    @NonNull
    public final EditText etDataApi;
    @NonNull
    public final EditText etIp;
    @NonNull
    public final EditText etPort;
    @NonNull
    public final EditText etSmsApi;
    /**
     * Row containers; llTopMenu10 is the one that holds chkUseSet.
     */
    @NonNull
    public final LinearLayout llTopMenu0;
    @NonNull
    public final LinearLayout llTopMenu1;
    @NonNull
    public final LinearLayout llTopMenu10;
    @NonNull
    public final LinearLayout llTopMenu2;
    @NonNull
    public final LinearLayout llTopMenu3;
    /**
     * Included toolbar layout, held as its own binding object.
     */
    @NonNull
    public final ToolbarMvvmBinding toolbar;
    @Bindable
    protected IUIClickListener mClicked;

    /**
     * Twelve views follow the count, in alphabetical order of field name, and are stored as given;
     * mClicked stays null until setClicked is called.
     */
    protected ActivityChangeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button btnDone, CheckBox chkUseSet, EditText etDataApi, EditText etIp, EditText etPort, EditText etSmsApi,
                                         LinearLayout llTopMenu0, LinearLayout llTopMenu1, LinearLayout llTopMenu10, LinearLayout llTopMenu2,
                                         LinearLayout llTopMenu3, ToolbarMvvmBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.chkUseSet = chkUseSet;
        this.etDataApi = etDataApi;
        this.etIp = etIp;
        this.etPort = etPort;
        this.etSmsApi = etSmsApi;
        this.llTopMenu0 = llTopMenu0;
        this.llTopMenu1 = llTopMenu1;
        this.llTopMenu10 = llTopMenu10;
        this.llTopMenu2 = llTopMenu2;
        this.llTopMenu3 = llTopMenu3;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through inflateInternal and types the result.
        return ViewDataBinding.<ActivityChangeLoginBinding>inflateInternal(inflater, R.layout.activity_change_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must place the root view.
        return ViewDataBinding.<ActivityChangeLoginBinding>inflateInternal(inflater, R.layout.activity_change_login, null, false, component);
    }

    public static ActivityChangeLoginBinding bind(@NonNull View view) {
        // Attaches to an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeLoginBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast holds only when view is the root of activity_change_login.
        return (ActivityChangeLoginBinding) bind(component, view, R.layout.activity_change_login);
    }

    @Nullable
    public IUIClickListener getClicked() {
        // Returns null until a listener has been set.
        return mClicked;
    }

    /**
     * Implementations must store the listener and request a rebind so the done button picks it up.
     */
    public abstract void setClicked(@Nullable IUIClickListener clicked);
}
