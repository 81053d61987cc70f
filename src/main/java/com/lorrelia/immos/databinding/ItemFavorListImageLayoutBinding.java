/*
 * Declares the row layout for an image favorite. It holds public references to the outer
 * container, the content container and an IMImage view, plus the FavoriteBean that a subclass's
 * setData stores. The static methods inflate item_favor_list_image_layout or bind an existing view
 * of it. The two-argument and four-argument inflate overloads differ only in whether the caller
 * supplies the component or DataBindingUtil.getDefaultComponent() is used.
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

public abstract class ItemFavorListImageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFavListContet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemMFContain;
    @NonNull
    public final com.lorrelia.immos.widgets.IMImage ivMFImage;
    /**
     * Read by getData without a lock; changed through setData, which also requests the rebind that
     * pushes it into the views.
     */
    @Bindable
    protected com.lorrelia.immos.view.favor.beans.FavoriteBean mData;

    /**
     * Stores the mapped views unchanged; the subclass decides which array slot supplies each one.
     */
    protected ItemFavorListImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clFavListContet
        , androidx.constraintlayout.widget.ConstraintLayout itemMFContain
        , com.lorrelia.immos.widgets.IMImage ivMFImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFavListContet = clFavListContet;
        this.itemMFContain = itemMFContain;
        this.ivMFImage = ivMFImage;
    }
    /**
     * ItemFavorListImageLayoutBindingImpl implements this by saving the bean, raising a dirty bit
     * and scheduling a rebind.
     */
    public abstract void setData(@Nullable com.lorrelia.immos.view.favor.beans.FavoriteBean Data);
    @Nullable
    public com.lorrelia.immos.view.favor.beans.FavoriteBean getData() {
        return mData;
    }
    @NonNull
    public static ItemFavorListImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavorListImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Creates the view tree and its binding in one call; attachToRoot decides whether the row
        // is added to root at once.
        return (ItemFavorListImageLayoutBinding)androidx.databinding.ViewDataBinding.<ItemFavorListImageLayoutBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.item_favor_list_image_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFavorListImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavorListImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (ItemFavorListImageLayoutBinding)androidx.databinding.ViewDataBinding.<ItemFavorListImageLayoutBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.item_favor_list_image_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFavorListImageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavorListImageLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Requires a view inflated from this layout; the result is cast to this abstract type.
        return (ItemFavorListImageLayoutBinding)bind(bindingComponent, view, com.lorrelia.immos.R.layout.item_favor_list_image_layout);
    }
}
