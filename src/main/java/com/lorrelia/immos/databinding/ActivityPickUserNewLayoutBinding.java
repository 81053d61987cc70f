/*
 * Declares the typed view fields and the bindable model for the pick-user screen, along with
 * static factories that create or attach a binding for activity_pick_user_new_layout. A concrete
 * subclass passes in the views, already cast, through the constructor and implements setModel to
 * store mModel and schedule a rebind. The inflate overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one. bind wraps a
 * view that was already inflated from this layout.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.picks.PickUserNewViewModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;

/**
 * Every view field is final and set once in the constructor, so each one refers to the same view
 * for the whole life of the binding.
 */
public abstract class ActivityPickUserNewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ClearAbleEditText cePick;
    @NonNull
    public final ConstraintLayout clPick;
    @NonNull
    public final ImageView ivSearchPick;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final SidebarListView sblList;
    @NonNull
    public final CommonTabLayout tabLayoutPick;
    /**
     * Holds the nested binding of the included toolbar layout, not a view, so toolbar views are
     * reached through this object.
     */
    @NonNull
    public final ToolbarMvvmBinding toolbar;
    @NonNull
    public final TextView tvLabelPick;
    @NonNull
    public final TextView tvSearchPick;
    @Bindable
    protected PickUserNewViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. Each view argument
     * must match its field's position, because two arguments of the same type could be swapped
     * without a compile error.
     */
    protected ActivityPickUserNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearAbleEditText cePick, ConstraintLayout clPick, ImageView ivSearchPick, LinearLayout llSearch,
        SidebarListView sblList, CommonTabLayout tabLayoutPick, ToolbarMvvmBinding toolbar,
        TextView tvLabelPick, TextView tvSearchPick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cePick = cePick;
        this.clPick = clPick;
        this.ivSearchPick = ivSearchPick;
        this.llSearch = llSearch;
        this.sblList = sblList;
        this.tabLayoutPick = tabLayoutPick;
        this.toolbar = toolbar;
        this.tvLabelPick = tvLabelPick;
        this.tvSearchPick = tvSearchPick;
    }

    /**
     * The subclass stores the model and requests a rebind, so the new model's values reach the
     * views on the next binding pass.
     */
    public abstract void setModel(@Nullable PickUserNewViewModel model);

    @Nullable
    public PickUserNewViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityPickUserNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // view itself, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPickUserNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource under the given component and returns its
        // binding typed as this class.
        return ViewDataBinding.<ActivityPickUserNewLayoutBinding>inflateInternal(inflater, R.layout.activity_pick_user_new_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPickUserNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPickUserNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into a
        // view hierarchy.
        return ViewDataBinding.<ActivityPickUserNewLayoutBinding>inflateInternal(inflater, R.layout.activity_pick_user_new_layout, null, false, component);
    }
    @NonNull
    public static ActivityPickUserNewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPickUserNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout on the view, and the result is cast
        // to this class.
        return (ActivityPickUserNewLayoutBinding)bind(component, view, R.layout.activity_pick_user_new_layout);
    }
}
