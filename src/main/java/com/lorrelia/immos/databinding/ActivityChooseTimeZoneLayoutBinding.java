/*
 * Declares the typed view fields of the time-zone chooser layout and the static factories that
 * create or attach a binding for it. Every inflate overload ends in inflateInternal with the
 * activity_choose_time_zone_layout id, and both bind overloads go through the base bind with that
 * same id, so the concrete class registered for that layout builds the object. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class ActivityChooseTimeZoneLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvTimeZone;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCtzClose;

    /**
     * _localFieldCount is handed to the base class as the number of observable fields it tracks.
     * The view arguments are stored as final fields without any check.
     */
    protected ActivityChooseTimeZoneLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvTimeZone, Toolbar toolbar, TextView tvCtzClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTimeZone = rvTimeZone;
        this.toolbar = toolbar;
        this.tvCtzClose = tvCtzClose;
    }

    @NonNull
    public static ActivityChooseTimeZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseTimeZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseTimeZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityChooseTimeZoneLayoutBinding>inflateInternal(inflater,
                R.layout.activity_choose_time_zone_layout, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityChooseTimeZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no layout params from a parent are
        // applied to the root.
        return ViewDataBinding.<ActivityChooseTimeZoneLayoutBinding>inflateInternal(inflater, R.layout.activity_choose_time_zone_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityChooseTimeZoneLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseTimeZoneLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from this layout, because the layout id decides
        // which binding class the base class creates.
        return (ActivityChooseTimeZoneLayoutBinding)bind(bindingComponent, view, R.layout.activity_choose_time_zone_layout);
    }
}
