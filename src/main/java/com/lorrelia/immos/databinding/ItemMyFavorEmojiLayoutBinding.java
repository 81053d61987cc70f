/*
 * Declares the data-binding contract for the item_my_favor_emoji_layout row: a CheckBox and an
 * IMEmojiImage plus two bindable variables, an EmojiPackItemBean and a Boolean isSelect.
 * ItemMyFavorEmojiLayoutBindingImpl supplies the setters and writes the protected fields that the
 * getters read. The static inflate and bind overloads pass the layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.lorrelia.immos.widgets.IMEmojiImage;

public abstract class ItemMyFavorEmojiLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxFes;

    @NonNull
    public final IMEmojiImage ivExpressionDetailsItem;

    @Bindable
    protected EmojiPackItemBean mBean;

    /**
     * Boxed, so it may be null, and the implementation reads null as false.
     */
    @Bindable
    protected Boolean mIsSelect;

    /**
     * The implementation passes 0 for _localFieldCount because it observes no fields.
     */
    protected ItemMyFavorEmojiLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkboxFes, IMEmojiImage ivExpressionDetailsItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxFes = checkboxFes;
        this.ivExpressionDetailsItem = ivExpressionDetailsItem;
    }

    public abstract void setBean(@Nullable EmojiPackItemBean bean);

    @Nullable
    public EmojiPackItemBean getBean() {
        return mBean;
    }

    public abstract void setIsSelect(@Nullable Boolean isSelect);

    @Nullable
    public Boolean getIsSelect() {
        return mIsSelect;
    }

    @NonNull
    public static ItemMyFavorEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyFavorEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyFavorEmojiLayoutBinding>inflateInternal(inflater, R.layout.item_my_favor_emoji_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyFavorEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyFavorEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the root, so the caller must add it to a
        // view tree itself.
        return ViewDataBinding.<ItemMyFavorEmojiLayoutBinding>inflateInternal(inflater, R.layout.item_my_favor_emoji_layout, null, false, component);
    }

    public static ItemMyFavorEmojiLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyFavorEmojiLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from item_my_favor_emoji_layout.
        return (ItemMyFavorEmojiLayoutBinding)bind(component, view, R.layout.item_my_favor_emoji_layout);
    }
}
