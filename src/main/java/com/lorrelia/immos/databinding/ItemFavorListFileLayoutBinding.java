/*
 * Declares the row layout for a file favorite. It holds public references to the two containers,
 * the file icon and the two text lines, plus the FavoriteBean variable that a subclass's setData
 * fills in. The static inflate and bind methods create or attach an instance for
 * item_favor_list_file_layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and every path ends in a base-class call whose result is
 * cast to this type.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFavorListFileLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFavListContet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemMFContain;
    @NonNull
    public final android.widget.ImageView ivMFFile;
    @NonNull
    public final android.widget.TextView ivMFFileTitle;
    @NonNull
    public final android.widget.TextView ivMFFileTitle2;
    /**
     * Protected and meant to be written through setData, which also marks the binding dirty;
     * getData reads it without taking any lock.
     */
    @Bindable
    protected com.lorrelia.immos.view.favor.beans.FavoriteBean mData;

    /**
     * Receives views that are already mapped, in the same order as the fields; _localFieldCount is
     * how many observables the subclass tracks.
     */
    protected ItemFavorListFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clFavListContet
        , androidx.constraintlayout.widget.ConstraintLayout itemMFContain
        , android.widget.ImageView ivMFFile
        , android.widget.TextView ivMFFileTitle
        , android.widget.TextView ivMFFileTitle2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFavListContet = clFavListContet;
        this.itemMFContain = itemMFContain;
        this.ivMFFile = ivMFFile;
        this.ivMFFileTitle = ivMFFileTitle;
        this.ivMFFileTitle2 = ivMFFileTitle2;
    }
    /**
     * In ItemFavorListFileLayoutBindingImpl this stores the bean and schedules a rebind, so the
     * views change on the next bindings pass rather than during this call.
     */
    public abstract void setData(@Nullable com.lorrelia.immos.view.favor.beans.FavoriteBean Data);
    @Nullable
    public com.lorrelia.immos.view.favor.beans.FavoriteBean getData() {
        return mData;
    }
    @NonNull
    public static ItemFavorListFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavorListFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies the parent for layout parameters even when attachToRoot is false; only
        // with true is the row added to it.
        return (ItemFavorListFileLayoutBinding)androidx.databinding.ViewDataBinding.<ItemFavorListFileLayoutBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.item_favor_list_file_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFavorListFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavorListFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row gets no layout parameters from a container and is not attached
        // anywhere.
        return (ItemFavorListFileLayoutBinding)androidx.databinding.ViewDataBinding.<ItemFavorListFileLayoutBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.item_favor_list_file_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFavorListFileLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavorListFileLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the cast relies on the base class returning
        // this layout's binding.
        return (ItemFavorListFileLayoutBinding)bind(bindingComponent, view, com.lorrelia.immos.R.layout.item_favor_list_file_layout);
    }
}
