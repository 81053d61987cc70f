/*
 * Declares the binding holder for item_meet_hand_up_layout: public final references to the row's
 * container, avatar widget, divider and three text views, plus one bindable MeetMemBean that
 * subclasses push into the views. The static inflate overloads build the layout through
 * inflateInternal, and bind wraps a view that is already inflated. The overloads without a
 * component argument forward DataBindingUtil's default component to the ones that take it.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;

public abstract class ItemMeetHandUpLayoutBinding extends ViewDataBinding {
    /**
     * Stores the view references chosen by the subclass constructor; _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected ItemMeetHandUpLayoutBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clMItemContain,

        com.lorrelia.immos.widgets.IMUserHeadMvvmView ivHpHead,

        View lineHpF,

        TextView tvHpCancel,

        TextView tvHpName,

        TextView tvHpSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMItemContain = clMItemContain;
        this.ivHpHead = ivHpHead;
        this.lineHpF = lineHpF;
        this.tvHpCancel = tvHpCancel;
        this.tvHpName = tvHpName;
        this.tvHpSure = tvHpSure;
    }

    /**
     * Implementations decide how the bean reaches the views; null is a permitted value.
     */
    public abstract void setData(@Nullable MeetMemBean data);

    @Nullable
    public MeetMemBean getData() {
        return mData;
    }

    @Bindable
    protected MeetMemBean mData;

    public final androidx.constraintlayout.widget.ConstraintLayout clMItemContain;

    public final com.lorrelia.immos.widgets.IMUserHeadMvvmView ivHpHead;

    public final View lineHpF;

    public final TextView tvHpCancel;

    public final TextView tvHpName;

    public final TextView tvHpSure;

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ItemMeetHandUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_meet_hand_up_layout, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemMeetHandUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMeetHandUpLayoutBinding)inflateInternal(inflater, R.layout.item_meet_hand_up_layout, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned view is not attached and its root layout params are not
     * resolved against a container.
     */
    @NonNull
    public static ItemMeetHandUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_meet_hand_up_layout, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemMeetHandUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemMeetHandUpLayoutBinding)inflateInternal(inflater, R.layout.item_meet_hand_up_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ItemMeetHandUpLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemMeetHandUpLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemMeetHandUpLayoutBinding)bind(component, view, R.layout.item_meet_hand_up_layout);
    }
}
