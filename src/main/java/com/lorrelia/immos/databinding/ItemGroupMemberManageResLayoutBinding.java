/*
 * Typed handle for item_group_member_manage_res_layout, whose one referenced child is a plain
 * ImageView, with static factories. The inflate overloads create the views from the layout
 * resource, and the bind overloads wrap an existing root view. All of them route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that resource id. Overloads without
 * a component use DataBindingUtil's default one.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Binding for item_group_member_manage_res_layout (the add / remove member button) with no variables.
 */
public abstract class ItemGroupMemberManageResLayoutBinding extends ViewDataBinding {
    /**
     * Shares the id name iv_gb_head with the member cells, but here it is an ImageView, not
     * IMUserHeadMvvmView, so code reusing one cast for both layouts would fail.
     */
    @NonNull
    public final ImageView ivGbHead;

    /**
     * The local field count comes from the implementing class, which passes 0.
     */
    protected ItemGroupMemberManageResLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGbHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGbHead = ivGbHead;
    }

    /**
     * attachToRoot true adds the view to root; false takes only layout parameters from it.
     */
    @NonNull
    public static ItemGroupMemberManageResLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupMemberManageResLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupMemberManageResLayoutBinding>inflateInternal(inflater, R.layout.item_group_member_manage_res_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static ItemGroupMemberManageResLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupMemberManageResLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupMemberManageResLayoutBinding>inflateInternal(inflater, R.layout.item_group_member_manage_res_layout, null, false, component);
    }

    @NonNull
    public static ItemGroupMemberManageResLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast to this binding type holds only when the view's layout is
     * item_group_member_manage_res_layout.
     */
    @Deprecated
    @NonNull
    public static ItemGroupMemberManageResLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGroupMemberManageResLayoutBinding)bind(component, view, R.layout.item_group_member_manage_res_layout);
    }
}
