/*
 * Declares the binding holder for item_meet_manage_person_layout: public final references to the
 * row's container, avatar widget, two image views, divider and two text views, plus one bindable
 * MeetMemBean that subclasses render. The inflate overloads build the layout through
 * inflateInternal, and the bind overloads wrap an existing view. The overloads without a component
 * argument forward DataBindingUtil's default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;

public abstract class ItemMeetManagePersonLayoutBinding extends ViewDataBinding {
    /**
     * Only assigns the views chosen by the subclass; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ItemMeetManagePersonLayoutBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clMItemContain,

        com.lorrelia.immos.widgets.IMUserHeadMvvmView ivMpHead,

        ImageView ivMpMic,

        View lineMpF,

        TextView tvMpName,

        ImageView tvMpVideo,

        TextView tvMtDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMItemContain = clMItemContain;
        this.ivMpHead = ivMpHead;
        this.ivMpMic = ivMpMic;
        this.lineMpF = lineMpF;
        this.tvMpName = tvMpName;
        this.tvMpVideo = tvMpVideo;
        this.tvMtDesc = tvMtDesc;
    }

    /**
     * Null is an allowed argument; the concrete binding decides how the bean reaches the views.
     */
    public abstract void setData(@Nullable MeetMemBean data);

    @Nullable
    public MeetMemBean getData() {
        return mData;
    }

    @Bindable
    protected MeetMemBean mData;

    public final androidx.constraintlayout.widget.ConstraintLayout clMItemContain;

    public final com.lorrelia.immos.widgets.IMUserHeadMvvmView ivMpHead;

    public final ImageView ivMpMic;

    public final View lineMpF;

    public final TextView tvMpName;

    public final ImageView tvMpVideo;

    public final TextView tvMtDesc;

    /**
     * attachToRoot true adds the inflated view to root; false lets root supply layout params only.
     */
    @NonNull
    public static ItemMeetManagePersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_meet_manage_person_layout, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemMeetManagePersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes inflateInternal's generic result to this class before
        // the cast.
        return (ItemMeetManagePersonLayoutBinding)ViewDataBinding.<ItemMeetManagePersonLayoutBinding>inflateInternal(inflater, R.layout.item_meet_manage_person_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is detached and its root layout params are not resolved
     * against a container.
     */
    @NonNull
    public static ItemMeetManagePersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_meet_manage_person_layout, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemMeetManagePersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemMeetManagePersonLayoutBinding)ViewDataBinding.<ItemMeetManagePersonLayoutBinding>inflateInternal(inflater, R.layout.item_meet_manage_person_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ItemMeetManagePersonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemMeetManagePersonLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemMeetManagePersonLayoutBinding)bind(component, view, R.layout.item_meet_manage_person_layout);
    }
}
