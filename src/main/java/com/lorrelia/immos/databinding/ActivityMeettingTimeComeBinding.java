/*
 * Holds typed, non-null references to the views of the activity_meetting_time_come layout and
 * offers static factories that inflate that layout or bind an existing view tree to it. A subclass
 * supplies the matched views once through the constructor, and the fields stay final after that.
 * No bindable variables are declared, so the class gives typed view access only. Each factory ends
 * in ViewDataBinding.inflateInternal or bind with this layout id, and the short forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityMeettingTimeComeBinding extends ViewDataBinding {
    /**
     * Root of the layout; the concrete binding passes slot 0 of its mapped array here.
     */
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final ImageView ivToggleVideo;
    @NonNull
    public final View lineM1;
    @NonNull
    public final View lineM2;
    @NonNull
    public final LinearLayout llMc;
    @NonNull
    public final FrameLayout llMiddleMedia;
    @NonNull
    public final ImageView muteImageView;
    @NonNull
    public final ShadowLayout slJoin;
    @NonNull
    public final ShadowLayout slNJoin;
    @NonNull
    public final ImageView speakerImageView;
    @NonNull
    public final View toolbarv;
    @NonNull
    public final TextView tvJoin;
    @NonNull
    public final TextView tvMDuration;
    @NonNull
    public final TextView tvMEndTime;
    @NonNull
    public final TextView tvMName;
    @NonNull
    public final TextView tvMStartTime;
    @NonNull
    public final TextView tvMStartTimeY;
    @NonNull
    public final TextView tvMTitle;
    @NonNull
    public final TextView tvMeetTip;
    @NonNull
    public final TextView tvMeetingNumb;
    @NonNull
    public final TextView tvNoJoin;
    /**
     * Called only from a subclass after view mapping. _localFieldCount tells the base class how
     * many observed slots to track, and each view argument is stored unchanged in the field of the
     * same name.
     */
    protected ActivityMeettingTimeComeBinding(Object _bindingComponent, View _root,
        int _localFieldCount,  ConstraintLayout contentView, ImageView ivToggleVideo,
        View lineM1, View lineM2, LinearLayout llMc, FrameLayout llMiddleMedia,
        ImageView muteImageView, ShadowLayout slJoin, ShadowLayout slNJoin,
        ImageView speakerImageView, View toolbarv, TextView tvJoin, TextView tvMDuration,
        TextView tvMEndTime, TextView tvMName, TextView tvMStartTime, TextView tvMStartTimeY,
        TextView tvMTitle, TextView tvMeetTip, TextView tvMeetingNumb, TextView tvNoJoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.ivToggleVideo = ivToggleVideo;
        this.lineM1 = lineM1;
        this.lineM2 = lineM2;
        this.llMc = llMc;
        this.llMiddleMedia = llMiddleMedia;
        this.muteImageView = muteImageView;
        this.slJoin = slJoin;
        this.slNJoin = slNJoin;
        this.speakerImageView = speakerImageView;
        this.toolbarv = toolbarv;
        this.tvJoin = tvJoin;
        this.tvMDuration = tvMDuration;
        this.tvMEndTime = tvMEndTime;
        this.tvMName = tvMName;
        this.tvMStartTime = tvMStartTime;
        this.tvMStartTimeY = tvMStartTimeY;
        this.tvMTitle = tvMTitle;
        this.tvMeetTip = tvMeetTip;
        this.tvMeetingNumb = tvMeetingNumb;
        this.tvNoJoin = tvNoJoin;
    }

    /**
     * Inflates the layout with root as parent and attaches it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMeettingTimeComeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit binding component; the overload above supplies the
     * default component instead.
     */
    @NonNull
    @Deprecated
    public static ActivityMeettingTimeComeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeettingTimeComeBinding>inflateInternal(inflater, R.layout.activity_meetting_time_come, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivityMeettingTimeComeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeettingTimeComeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeettingTimeComeBinding>inflateInternal(inflater, R.layout.activity_meetting_time_come, null, false, component);
    }
    /**
     * Binds views already inflated from this layout instead of creating new ones.
     */
    @NonNull
    public static ActivityMeettingTimeComeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeettingTimeComeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, and the cast narrows it to this
        // layout's binding type.
        return (ActivityMeettingTimeComeBinding)bind(component, view, R.layout.activity_meetting_time_come);
    }
}
