/*
 * Holds the four parts of the new-friend layout as final fields, set once by the constructor;
 * toolbar is a nested ToolbarMvvmBinding rather than a View. Every inflate and bind overload hands
 * R.layout.activity_new_friend_layout to ViewDataBinding. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and call the deprecated form that takes one.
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
 * Typed access to the views of R.layout.activity_new_friend_layout: the search bar, the request
 * list and its no-data view. toolbar is the binding of the included toolbar_mvvm.
 */
public abstract class ActivityNewFriendLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView rvNew;
    @NonNull
    public final ToolbarMvvmBinding toolbar;

    /**
     * Parameters come in field order; llNodata and llSearch are both LinearLayouts, so swapping
     * them compiles but binds the wrong view to each name.
     */
    protected ActivityNewFriendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout llNodata, LinearLayout llSearch, RecyclerView rvNew,
                                             ToolbarMvvmBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNodata = llNodata;
        this.llSearch = llSearch;
        this.rvNew = rvNew;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNewFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, the XML root's layout params come from it and attachToRoot decides
        // whether the view is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewFriendLayoutBinding>inflateInternal(inflater, R.layout.activity_new_friend_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Uses a null parent and no attaching, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<ActivityNewFriendLayoutBinding>inflateInternal(inflater, R.layout.activity_new_friend_layout, null, false, component);
    }

    public static ActivityNewFriendLayoutBinding bind(@NonNull View view) {
        // Uses the default component; see the two-argument form for the view it expects.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewFriendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_new_friend_layout.
        return (ActivityNewFriendLayoutBinding) bind(component, view, R.layout.activity_new_friend_layout);
    }
}
