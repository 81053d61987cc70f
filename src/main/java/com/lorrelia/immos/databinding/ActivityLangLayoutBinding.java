/*
 * Abstract binding for the language layout. It holds the radio group, its four radio buttons and
 * the included toolbar binding. Static inflate and bind methods tie it to activity_lang_layout and
 * return the concrete subclass the binding library builds.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

    public abstract class ActivityLangLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton rbCn;
    @NonNull
    public final android.widget.RadioButton rbEn;
    @NonNull
    public final android.widget.RadioButton rbSys;
    @NonNull
    public final android.widget.RadioButton rbTw;
    @NonNull
    public final android.widget.RadioGroup rgLang;
    @NonNull
    public final com.lorrelia.immos.databinding.ToolbarMvvmBinding toolbar;
    /**
     * Fields are assigned by parameter name, so a subclass must pass the views in this parameter
     * order, which differs from the field order.
     */
    protected ActivityLangLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton rbCn
        , android.widget.RadioButton rbEn
        , android.widget.RadioButton rbSys
        , android.widget.RadioButton rbTw
        , android.widget.RadioGroup rgLang
        , com.lorrelia.immos.databinding.ToolbarMvvmBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbCn = rbCn;
        this.rbEn = rbEn;
        this.rbSys = rbSys;
        this.rbTw = rbTw;
        this.rgLang = rgLang;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityLangLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLangLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // left unattached.
        return androidx.databinding.ViewDataBinding.<ActivityLangLayoutBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.activity_lang_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLangLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLangLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivityLangLayoutBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.activity_lang_layout, null, false, component);
    }
    @NonNull
    public static ActivityLangLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLangLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // activity_lang_layout.
        return (ActivityLangLayoutBinding)bind(component, view, com.lorrelia.immos.R.layout.activity_lang_layout);
    }
}
