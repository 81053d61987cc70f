/*
 * Declares the data-binding contract for the item_my_emoji_drag_sort_layout row: three view
 * references plus three bindable variables, a MyEmojiBean, an Integer position and a Boolean
 * showLine. The setters are abstract and are implemented by ItemMyEmojiDragSortLayoutBindingImpl.
 * The getters only read the protected fields that the implementation writes. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds the concrete binding, and
 * the overloads without a component pass DataBindingUtil's default component.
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
import com.lorrelia.immos.view.emojion.bean.MyEmojiBean;
import com.lorrelia.immos.widgets.IMImage;

public abstract class ItemMyEmojiDragSortLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMyExpressionItemContentLeft;

    @NonNull
    public final IMImage ivIconMEI;

    @NonNull
    public final TextView tvNameMEI;

    /**
     * Holds the last value passed to setBean and may be null. Only the implementation assigns it.
     */
    @Bindable
    protected MyEmojiBean mBean;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected Boolean mShowLine;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the
     * implementation passes 0.
     */
    protected ItemMyEmojiDragSortLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clMyExpressionItemContentLeft, IMImage ivIconMEI,
            TextView tvNameMEI) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMyExpressionItemContentLeft = clMyExpressionItemContentLeft;
        this.ivIconMEI = ivIconMEI;
        this.tvNameMEI = tvNameMEI;
    }

    public abstract void setBean(@Nullable MyEmojiBean bean);

    @Nullable
    public MyEmojiBean getBean() {
        return mBean;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setShowLine(@Nullable Boolean showLine);

    @Nullable
    public Boolean getShowLine() {
        return mShowLine;
    }

    @NonNull
    public static ItemMyEmojiDragSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyEmojiDragSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyEmojiDragSortLayoutBinding>inflateInternal(inflater, R.layout.item_my_emoji_drag_sort_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyEmojiDragSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyEmojiDragSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // params.
        return ViewDataBinding.<ItemMyEmojiDragSortLayoutBinding>inflateInternal(inflater, R.layout.item_my_emoji_drag_sort_layout, null, false, component);
    }

    public static ItemMyEmojiDragSortLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyEmojiDragSortLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so ViewDataBinding can build the matching binding for view, then
        // casts the result to this type. The view must come from item_my_emoji_drag_sort_layout.
        return (ItemMyEmojiDragSortLayoutBinding)bind(component, view, R.layout.item_my_emoji_drag_sort_layout);
    }
}
