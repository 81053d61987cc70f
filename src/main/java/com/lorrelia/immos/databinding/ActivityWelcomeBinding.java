/*
 * Holds the seven views of activity_welcome as final public fields, each set once by the
 * constructor from views a subclass has already found. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the activity_welcome id. The overloads without a component
 * add DataBindingUtil.getDefaultComponent(), and the two bind overloads do the same for an already
 * inflated root.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorrelia.immos.R;

/**
 * Binding for activity_welcome: the guide pager, its three page dots and the skip and OK buttons.
 * No variables; WelcomeActivity drives the views itself.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSplashOk;
    @NonNull
    public final Button btnSplashSkip;
    @NonNull
    public final ImageView ivPoint1;
    @NonNull
    public final ImageView ivPoint2;
    @NonNull
    public final ImageView ivPoint3;
    @NonNull
    public final LinearLayout llSplashPoint;
    @NonNull
    public final ViewPager vpGuide;

    /**
     * The parameters are in alphabetical field order, which differs from slot order, so a subclass
     * must pass each view to its matching parameter.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSplashOk, Button btnSplashSkip, ImageView ivPoint1, ImageView ivPoint2,
            ImageView ivPoint3, LinearLayout llSplashPoint, ViewPager vpGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSplashOk = btnSplashOk;
        this.btnSplashSkip = btnSplashSkip;
        this.ivPoint1 = ivPoint1;
        this.ivPoint2 = ivPoint2;
        this.ivPoint3 = ivPoint3;
        this.llSplashPoint = llSplashPoint;
        this.vpGuide = vpGuide;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; the root is attached to the parent only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attach false: the caller must add the returned root to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_welcome layout.
        return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }
}
