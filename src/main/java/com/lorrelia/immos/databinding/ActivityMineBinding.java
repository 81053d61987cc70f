/*
 * Holds typed references to the views of the activity_mine layout and two bindable variables: a
 * SelfSetingViewModel named userModel and a MineFragment.Presenter named help. A subclass fills
 * every view field through the constructor and implements the two abstract setters. The getters
 * return whatever the setters stored in the protected fields. Static inflate and bind overloads
 * create the binding for this layout or attach it to an existing view tree, and the short forms
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

@SuppressWarnings("unchecked")
public abstract class ActivityMineBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout clContainM;
    @NonNull
    public final ConstraintLayout clContainMBg;
    @NonNull
    public final ConstraintLayout clEmojiTz;
    @NonNull
    public final ConstraintLayout clJyfk;
    @NonNull
    public final ConstraintLayout clMAbout;
    @NonNull
    public final ConstraintLayout clMAccount;
    @NonNull
    public final ConstraintLayout clMFavor;
    @NonNull
    public final ConstraintLayout clinfo;
    @NonNull
    public final FrameLayout flHead;
    @NonNull
    public final FrameLayout flToolbar;
    @NonNull
    public final NestedScrollView itemDetailContainer;
    @NonNull
    public final ImageView ivEmoji;
    @NonNull
    public final ImageView ivFavor;
    /**
     * Typed as the app's own head view class, so callers can reach its methods without a cast.
     */
    @NonNull
    public final IMUserHeadMvvmView ivHead;
    @NonNull
    public final ImageView ivMAbout;
    @NonNull
    public final ImageView ivMEdit;
    @NonNull
    public final ImageView ivMGender;
    /**
     * Despite the iv prefix this and ivMMenu2 are TextViews, so text methods apply, not image
     * ones.
     */
    @NonNull
    public final TextView ivMMenu1;
    @NonNull
    public final TextView ivMMenu2;
    @NonNull
    public final ImageView ivMUser;
    @NonNull
    public final ImageButton ivMineScan;
    @NonNull
    public final ImageView ivPostIt;
    @NonNull
    public final ImageButton ivSet;
    @NonNull
    public final ImageView ivVipTag;
    @NonNull
    public final View lineM1;
    @NonNull
    public final View lineM2;
    @NonNull
    public final LinearLayout llMStatus;
    @NonNull
    public final LinearLayout llMVip;
    /**
     * AndroidX appcompat Toolbar inside toolbarLayout, not an included toolbar binding.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvMDesc;
    @NonNull
    public final TextView tvMName;
    @NonNull
    public final TextView tvMNumb;
    @NonNull
    public final TextView tvMOther;
    @Bindable
    protected SelfSetingViewModel mUserModel;
    /**
     * Holds the presenter behind help, with the same storage rule as mUserModel.
     */
    @Bindable
    protected com.lorrelia.immos.view.mainactivity.fragments.MineFragment.Presenter mHelp;
    /**
     * Only subclasses call this, after mapping the views. Each view argument is assigned unchanged
     * to the field of the same name, and _localFieldCount goes to the base class to size its table
     * of observed slots.
     */
    protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ConstraintLayout clContainM, ConstraintLayout clContainMBg,
        ConstraintLayout clEmojiTz, ConstraintLayout clJyfk, ConstraintLayout clMAbout,
        ConstraintLayout clMAccount, ConstraintLayout clMFavor, ConstraintLayout clinfo,
        FrameLayout flHead, FrameLayout flToolbar, NestedScrollView itemDetailContainer,
        ImageView ivEmoji, ImageView ivFavor, IMUserHeadMvvmView ivHead, ImageView ivMAbout,
        ImageView ivMEdit, ImageView ivMGender, TextView ivMMenu1, TextView ivMMenu2,
        ImageView ivMUser, ImageButton ivMineScan, ImageView ivPostIt, ImageButton ivSet,
        ImageView ivVipTag, View lineM1, View lineM2, LinearLayout llMStatus,
        LinearLayout llMVip, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
        TextView tvMDesc, TextView tvMName, TextView tvMNumb, TextView tvMOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clContainM = clContainM;
        this.clContainMBg = clContainMBg;
        this.clEmojiTz = clEmojiTz;
        this.clJyfk = clJyfk;
        this.clMAbout = clMAbout;
        this.clMAccount = clMAccount;
        this.clMFavor = clMFavor;
        this.clinfo = clinfo;
        this.flHead = flHead;
        this.flToolbar = flToolbar;
        this.itemDetailContainer = itemDetailContainer;
        this.ivEmoji = ivEmoji;
        this.ivFavor = ivFavor;
        this.ivHead = ivHead;
        this.ivMAbout = ivMAbout;
        this.ivMEdit = ivMEdit;
        this.ivMGender = ivMGender;
        this.ivMMenu1 = ivMMenu1;
        this.ivMMenu2 = ivMMenu2;
        this.ivMUser = ivMUser;
        this.ivMineScan = ivMineScan;
        this.ivPostIt = ivPostIt;
        this.ivSet = ivSet;
        this.ivVipTag = ivVipTag;
        this.lineM1 = lineM1;
        this.lineM2 = lineM2;
        this.llMStatus = llMStatus;
        this.llMVip = llMVip;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvMDesc = tvMDesc;
        this.tvMName = tvMName;
        this.tvMNumb = tvMNumb;
        this.tvMOther = tvMOther;
    }
    /**
     * Abstract, so getUserModel returns the new value only if the implementation writes it to
     * mUserModel; null is an accepted argument.
     */
    public abstract void setUserModel(@Nullable SelfSetingViewModel UserModel);
    /**
     * Returns null until a model has been stored.
     */
    @Nullable
    public SelfSetingViewModel getUserModel() {
        return mUserModel;
    }
    /**
     * Same contract as setUserModel, here for the presenter that getHelp returns.
     */
    public abstract void setHelp(@Nullable com.lorrelia.immos.view.mainactivity.fragments.MineFragment.Presenter Help);
    @Nullable
    public com.lorrelia.immos.view.mainactivity.fragments.MineFragment.Presenter getHelp() {
        return mHelp;
    }
    /**
     * Inflates under root and attaches only when attachToRoot is true, using the default
     * component.
     */
    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit component; the overload above passes the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the root view.
     */
    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated detached form that takes an explicit component.
     */
    @NonNull
    @Deprecated
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
    }
    /**
     * Binds an already-inflated activity_mine view tree instead of inflating a new one.
     */
    @NonNull
    public static ActivityMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general ViewDataBinding from the base bind to this layout's binding type.
        return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
    }
}
