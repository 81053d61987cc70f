/*
 * Abstract binding for the Google location layout. It holds final references to 18 views, covering
 * the search bar, result list, refresh layout, progress bars and marker images, plus one bindable
 * toolbar click listener. Static inflate and bind methods tie it to activity_location_google and
 * return the concrete subclass the binding library builds. That subclass implements
 * setToolbarClicked, so getToolbarClicked returns whatever that setter stored.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

    public abstract class ActivityLocationGoogleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLocationMore;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLocationSendGoogleLists;
    @NonNull
    public final com.lorrelia.immos.widget.input.ClearAbleEditText etLocationSendGoogleSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLocationSendGoogleSearch;
    @NonNull
    public final android.widget.ImageView ivLocationSendGoogleMarker;
    @NonNull
    public final android.widget.LinearLayout llLocationSendGoogleProgressBar;
    @NonNull
    public final android.widget.RelativeLayout rlLocationSendGoogle;
    @NonNull
    public final android.widget.TextView tvLocationSendGoogleSearch;
    @NonNull
    public final android.widget.LinearLayout llLocationSendGoogleListProgressBar;
    @NonNull
    public final android.widget.ImageView ivLocationSendGoogleSearch;
    @NonNull
    public final android.widget.ProgressBar progressBarLocationSendGoogle;
    @NonNull
    public final android.widget.RelativeLayout rlLocationSendGoogleFirst;
    @NonNull
    public final android.widget.TextView tvLocationSendGoogleSearchCancel;
    @NonNull
    public final android.widget.ProgressBar progressBarLocationSendGoogleList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshSearchData;
    @NonNull
    public final android.widget.ImageView ivMyLocation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLocationSendGoogle;
    @NonNull
    public final android.widget.LinearLayout llLocationSendGoogleSearch;
    /**
     * Stays null until the subclass's setToolbarClicked stores a listener, so getToolbarClicked
     * can return null.
     */
    @Bindable
    protected com.lorrelia.immos.interfaces.IToolBarClickListener mToolbarClicked;
    /**
     * Parameters come in alphabetical order of name, unlike the fields, and are assigned by name.
     * Several share a type, such as two ConstraintLayouts, three LinearLayouts and three
     * ImageViews besides ivLocationMore. A subclass that swaps two of them still compiles but
     * binds the wrong views.
     */
    protected ActivityLocationGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clLocationSendGoogleLists
        , androidx.constraintlayout.widget.ConstraintLayout clLocationSendGoogleSearch
        , com.lorrelia.immos.widget.input.ClearAbleEditText etLocationSendGoogleSearch
        , android.widget.ImageView ivLocationMore
        , android.widget.ImageView ivLocationSendGoogleMarker
        , android.widget.ImageView ivLocationSendGoogleSearch
        , android.widget.ImageView ivMyLocation
        , android.widget.LinearLayout llLocationSendGoogleListProgressBar
        , android.widget.LinearLayout llLocationSendGoogleProgressBar
        , android.widget.LinearLayout llLocationSendGoogleSearch
        , android.widget.ProgressBar progressBarLocationSendGoogle
        , android.widget.ProgressBar progressBarLocationSendGoogleList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshSearchData
        , android.widget.RelativeLayout rlLocationSendGoogle
        , android.widget.RelativeLayout rlLocationSendGoogleFirst
        , androidx.recyclerview.widget.RecyclerView rvLocationSendGoogle
        , android.widget.TextView tvLocationSendGoogleSearch
        , android.widget.TextView tvLocationSendGoogleSearchCancel
    ) {
        // The local field count sizes the base class's table of observed slots for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLocationMore = ivLocationMore;
        this.clLocationSendGoogleLists = clLocationSendGoogleLists;
        this.etLocationSendGoogleSearch = etLocationSendGoogleSearch;
        this.clLocationSendGoogleSearch = clLocationSendGoogleSearch;
        this.ivLocationSendGoogleMarker = ivLocationSendGoogleMarker;
        this.llLocationSendGoogleProgressBar = llLocationSendGoogleProgressBar;
        this.rlLocationSendGoogle = rlLocationSendGoogle;
        this.tvLocationSendGoogleSearch = tvLocationSendGoogleSearch;
        this.llLocationSendGoogleListProgressBar = llLocationSendGoogleListProgressBar;
        this.ivLocationSendGoogleSearch = ivLocationSendGoogleSearch;
        this.progressBarLocationSendGoogle = progressBarLocationSendGoogle;
        this.rlLocationSendGoogleFirst = rlLocationSendGoogleFirst;
        this.tvLocationSendGoogleSearchCancel = tvLocationSendGoogleSearchCancel;
        this.progressBarLocationSendGoogleList = progressBarLocationSendGoogleList;
        this.refreshSearchData = refreshSearchData;
        this.ivMyLocation = ivMyLocation;
        this.rvLocationSendGoogle = rvLocationSendGoogle;
        this.llLocationSendGoogleSearch = llLocationSendGoogleSearch;
    }

    /**
     * Implemented by the subclass, which stores the listener in mToolbarClicked and is expected to
     * schedule a rebind.
     */
    public abstract void setToolbarClicked(@Nullable com.lorrelia.immos.interfaces.IToolBarClickListener ToolbarClicked);

    @Nullable
    public com.lorrelia.immos.interfaces.IToolBarClickListener getToolbarClicked() {
        return mToolbarClicked;
    }

    @NonNull
    public static ActivityLocationGoogleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationGoogleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityLocationGoogleBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.activity_location_google, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLocationGoogleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationGoogleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivityLocationGoogleBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.activity_location_google, null, false, component);
    }
    @NonNull
    public static ActivityLocationGoogleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationGoogleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // activity_location_google.
        return (ActivityLocationGoogleBinding)bind(component, view, com.lorrelia.immos.R.layout.activity_location_google);
    }
}
