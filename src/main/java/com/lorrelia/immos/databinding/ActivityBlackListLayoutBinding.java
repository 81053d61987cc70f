/*
 * Gives typed access to the views of the activity_black_list_layout layout and creates the binding
 * either by inflating that layout or by attaching to a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. The inflate overloads then hand the layout id to
 * ViewDataBinding.inflateInternal, and bind hands it to ViewDataBinding.bind. The constructor only
 * stores the views it is given, so a concrete subclass must find them and pass them in.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Abstract because every factory method returns a concrete subclass, which locates the views and
 * supplies the rebinding logic.
 */
public abstract class ActivityBlackListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RecyclerView rvBlackList;
    /**
     * The toolbar comes from an included layout, so it is held as its own binding object, not as a
     * plain view.
     */
    @NonNull
    public final ToolbarMvvmBinding toolbar;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from it;
     * the three views are stored exactly as passed.
     */
    protected ActivityBlackListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout llNoData, RecyclerView rvBlackList, ToolbarMvvmBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoData = llNoData;
        this.rvBlackList = rvBlackList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBlackListLayoutBinding>inflateInternal(inflater, R.layout.activity_black_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // view in a hierarchy itself.
        return ViewDataBinding.<ActivityBlackListLayoutBinding>inflateInternal(inflater, R.layout.activity_black_list_layout, null, false, component);
    }

    public static ActivityBlackListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlackListLayoutBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast holds only when view is the root of activity_black_list_layout, since
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (ActivityBlackListLayoutBinding) bind(component, view, R.layout.activity_black_list_layout);
    }
}
