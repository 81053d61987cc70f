/*
 * Declares the row layout for a link favorite. It holds public references to the two containers,
 * an ImageButton for the link and a TextView for its title, plus the FavoriteBean that setData
 * stores in a concrete subclass. The static inflate and bind methods create or attach a binding
 * for item_favor_list_link_layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and each path casts the base class result to this type.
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

public abstract class ItemFavorListLinkLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFavListContet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemMFContain;
    @NonNull
    public final android.widget.ImageButton ivMFLink;
    @NonNull
    public final android.widget.TextView ivMFLinkTitle;
    /**
     * Protected bean written through setData; getData returns it as is, which may be null.
     */
    @Bindable
    protected com.lorrelia.immos.view.favor.beans.FavoriteBean mData;

    /**
     * The views arrive already mapped; _localFieldCount tells the base class how many observables
     * the subclass tracks.
     */
    protected ItemFavorListLinkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clFavListContet
        , androidx.constraintlayout.widget.ConstraintLayout itemMFContain
        , android.widget.ImageButton ivMFLink
        , android.widget.TextView ivMFLinkTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFavListContet = clFavListContet;
        this.itemMFContain = itemMFContain;
        this.ivMFLink = ivMFLink;
        this.ivMFLinkTitle = ivMFLinkTitle;
    }
    /**
     * A subclass stores the bean and schedules the update of the link views.
     */
    public abstract void setData(@Nullable com.lorrelia.immos.view.favor.beans.FavoriteBean Data);
    @Nullable
    public com.lorrelia.immos.view.favor.beans.FavoriteBean getData() {
        return mData;
    }
    @NonNull
    public static ItemFavorListLinkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavorListLinkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the row is added to root; when false, root only supplies
        // layout parameters.
        return (ItemFavorListLinkLayoutBinding)androidx.databinding.ViewDataBinding.<ItemFavorListLinkLayoutBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.item_favor_list_link_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFavorListLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavorListLinkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller places the returned root view
        // itself.
        return (ItemFavorListLinkLayoutBinding)androidx.databinding.ViewDataBinding.<ItemFavorListLinkLayoutBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.item_favor_list_link_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFavorListLinkLayoutBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavorListLinkLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned binding is cast to this type, so passing a view from another layout fails.
        return (ItemFavorListLinkLayoutBinding)bind(bindingComponent, view, com.lorrelia.immos.R.layout.item_favor_list_link_layout);
    }
}
