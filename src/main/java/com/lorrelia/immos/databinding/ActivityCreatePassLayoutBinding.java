/*
 * Declares the typed view fields of the create-password layout, one bindable variable of type
 * CreatePassActivity.Help, and the static factories that inflate or bind that layout. The inflate
 * overloads end in inflateInternal with the activity_create_pass_layout id, and the bind overloads
 * go through the base bind with the same id, so the class registered for that layout builds the
 * object. The variable is read back through getHelp, while storing it is left to setHelp in a
 * subclass.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.CreatePassActivity;

public abstract class ActivityCreatePassLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbLimit1;
    @NonNull
    public final CheckBox cbLimit2;
    @NonNull
    public final AppCompatEditText etPassword;
    @NonNull
    public final FloatingActionButton floatingActionButton;
    @NonNull
    public final ImageView ivHidePass;
    @NonNull
    public final View linePass;
    @NonNull
    public final ConstraintLayout registerRoot;
    /**
     * Unlike the other fields, this is a nested binding for the included toolbar layout rather
     * than a view. Its views are reached through that binding's own fields.
     */
    @NonNull
    public final ToolbarMvvmBinding toolbar;
    @NonNull
    public final TextView tvRegisterTitle;
    @NonNull
    public final TextView tvTipRL;
    /**
     * Holds the value that getHelp returns. It is null until a value is stored.
     */
    @Bindable
    protected CreatePassActivity.Help mHelp;

    protected ActivityCreatePassLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox cbLimit1, CheckBox cbLimit2, AppCompatEditText etPassword,
        FloatingActionButton floatingActionButton, ImageView ivHidePass, View linePass,
        ConstraintLayout registerRoot, ToolbarMvvmBinding toolbar, TextView tvRegisterTitle,
        TextView tvTipRL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLimit1 = cbLimit1;
        this.cbLimit2 = cbLimit2;
        this.etPassword = etPassword;
        this.floatingActionButton = floatingActionButton;
        this.ivHidePass = ivHidePass;
        this.linePass = linePass;
        this.registerRoot = registerRoot;
        this.toolbar = toolbar;
        this.tvRegisterTitle = tvRegisterTitle;
        this.tvTipRL = tvTipRL;
    }

    /**
     * getHelp reads mHelp, so an implementation must store the value there for getHelp to return
     * it.
     */
    public abstract void setHelp(@Nullable CreatePassActivity.Help help);

    @Nullable
    public CreatePassActivity.Help getHelp() {
        return mHelp;
    }

    @NonNull
    public static ActivityCreatePassLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the single-argument form, this uses the caller's parent for layout params and
        // attaches the root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreatePassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreatePassLayoutBinding>inflateInternal(inflater,
                R.layout.activity_create_pass_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCreatePassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root gets no parent layout params and is not added to
        // any view.
        return ViewDataBinding.<ActivityCreatePassLayoutBinding>inflateInternal(inflater, R.layout.activity_create_pass_layout, null, false, component);
    }

    @NonNull
    public static ActivityCreatePassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreatePassLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreatePassLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only for a view inflated from activity_create_pass_layout, because the
        // layout id selects which binding class the base class creates.
        return (ActivityCreatePassLayoutBinding)bind(component, view, R.layout.activity_create_pass_layout);
    }
}
