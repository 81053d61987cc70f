/*
 * Declares the data-binding contract for the item_nearby_person_list_layout row: the container, a
 * divider view, an avatar and three text views, plus one bindable NearByPersonBean named data.
 * ItemNearbyPersonListLayoutBindingImpl implements setData and fills the protected mData that
 * getData returns. The static inflate and bind overloads pass the layout id to ViewDataBinding,
 * using DataBindingUtil's default component when none is passed.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.nearby.NearByPersonBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ItemNearbyPersonListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNBItemContain;

    /**
     * Referenced by id only, and no binding expression writes to it.
     */
    @NonNull
    public final View lineNB;

    @NonNull
    public final IMUserHeadMvvmView nBHead;

    @NonNull
    public final TextView tvNBDesc;

    @NonNull
    public final TextView tvNBDistance;

    @NonNull
    public final TextView tvNBName;

    /**
     * The only bindable variable, from which every bound view in the row is derived.
     */
    @Bindable
    protected NearByPersonBean mData;

    /**
     * The implementation passes 0 for _localFieldCount because it observes no fields of data.
     */
    protected ItemNearbyPersonListLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clNBItemContain, View lineNB,
            IMUserHeadMvvmView nBHead, TextView tvNBDesc, TextView tvNBDistance, TextView tvNBName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNBItemContain = clNBItemContain;
        this.lineNB = lineNB;
        this.nBHead = nBHead;
        this.tvNBDesc = tvNBDesc;
        this.tvNBDistance = tvNBDistance;
        this.tvNBName = tvNBName;
    }

    public abstract void setData(@Nullable NearByPersonBean data);

    @Nullable
    public NearByPersonBean getData() {
        return mData;
    }

    @NonNull
    public static ItemNearbyPersonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component through the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearbyPersonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNearbyPersonListLayoutBinding>inflateInternal(inflater, R.layout.item_nearby_person_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNearbyPersonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearbyPersonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the root.
        return ViewDataBinding.<ItemNearbyPersonListLayoutBinding>inflateInternal(inflater, R.layout.item_nearby_person_list_layout, null, false, component);
    }

    public static ItemNearbyPersonListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNearbyPersonListLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding that ViewDataBinding builds for this layout id, so the view must come
        // from item_nearby_person_list_layout.
        return (ItemNearbyPersonListLayoutBinding)bind(component, view, R.layout.item_nearby_person_list_layout);
    }
}
