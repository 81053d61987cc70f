/*
 * Gives typed access to the two child views of the item_group_member_layout layout, the
 * IMUserHeadMvvmView avatar and the TextView, along with static ways to get an instance. The
 * inflate overloads create the views from that layout. The bind overloads wrap a view already
 * inflated from it. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_group_member_layout, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * Binding for item_group_member_layout (a member cell: avatar and name) with no variables.
 */
public abstract class ItemGroupMemberLayoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor, so for the binding's whole life it refers to the same avatar
     * view.
     */
    @NonNull
    public final IMUserHeadMvvmView ivGbHead;

    @NonNull
    public final TextView rbText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementing
     * class passes 0.
     */
    protected ItemGroupMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IMUserHeadMvvmView ivGbHead,
            TextView rbText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGbHead = ivGbHead;
        this.rbText = rbText;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters, which is what list cells need.
     */
    @NonNull
    public static ItemGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupMemberLayoutBinding>inflateInternal(inflater, R.layout.item_group_member_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ItemGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupMemberLayoutBinding>inflateInternal(inflater, R.layout.item_group_member_layout, null, false, component);
    }

    /**
     * The view should be the root of item_group_member_layout, because the layout id passed on is
     * what picks the binding class.
     */
    @NonNull
    public static ItemGroupMemberLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGroupMemberLayoutBinding)bind(component, view, R.layout.item_group_member_layout);
    }
}
