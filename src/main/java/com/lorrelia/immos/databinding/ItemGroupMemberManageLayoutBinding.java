/*
 * Typed handle for item_group_member_manage_layout, whose only referenced child is an
 * IMUserHeadMvvmView avatar, plus static factories. inflate creates the views from the layout
 * resource, and bind attaches to views that already exist. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that resource id; the overloads
 * lacking a component use DataBindingUtil's default one.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * Binding for item_group_member_manage_layout (a member avatar cell) with no variables.
 */
public abstract class ItemGroupMemberManageLayoutBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced.
     */
    @NonNull
    public final IMUserHeadMvvmView ivGbHead;

    /**
     * _localFieldCount counts observable fields tracked by the subclass; the implementing class
     * passes 0.
     */
    protected ItemGroupMemberManageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IMUserHeadMvvmView ivGbHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGbHead = ivGbHead;
    }

    /**
     * attachToRoot true adds the new view to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemGroupMemberManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupMemberManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupMemberManageLayoutBinding>inflateInternal(inflater, R.layout.item_group_member_manage_layout, root, attachToRoot, component);
    }

    /**
     * Same as the three-argument form with no parent and attachToRoot false, via the overload it
     * calls.
     */
    @NonNull
    public static ItemGroupMemberManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupMemberManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupMemberManageLayoutBinding>inflateInternal(inflater, R.layout.item_group_member_manage_layout, null, false, component);
    }

    @NonNull
    public static ItemGroupMemberManageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed on untyped, and the cast holds only when the view was inflated from
     * this layout.
     */
    @Deprecated
    @NonNull
    public static ItemGroupMemberManageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGroupMemberManageLayoutBinding)bind(component, view, R.layout.item_group_member_manage_layout);
    }
}
