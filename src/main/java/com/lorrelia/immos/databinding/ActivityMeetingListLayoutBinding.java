/*
 * Declares the binding type for the meeting list layout. It holds the no-data container, the list,
 * the history shadow layout, the refresh layout and an included toolbar binding, plus a bindable
 * MeetingListViewModel. The static inflate and bind helpers all resolve to
 * R.layout.activity_meeting_list_layout through ViewDataBinding, using either the default
 * component or a supplied one. setModel is left to a concrete subclass.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.viewmodel.MeetingListViewModel;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMeetingListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RecyclerView rvMeet;
    @NonNull
    public final ShadowLayout slHisMeet;
    @NonNull
    public final SmartRefreshLayout srlMeet;
    @NonNull
    public final  ToolbarMeetingMvvmBinding toolbar;
    @Bindable
    protected MeetingListViewModel mModel;

    /**
     * Stores the views found by the subclass and forwards the local field count that
     * ViewDataBinding uses to track observed fields.
     */
    protected ActivityMeetingListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
          , LinearLayout llNoData
          , RecyclerView rvMeet
          , ShadowLayout slHisMeet
          , SmartRefreshLayout srlMeet
          , ToolbarMeetingMvvmBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoData = llNoData;
        this.rvMeet = rvMeet;
        this.slHisMeet = slHisMeet;
        this.srlMeet = srlMeet;
        this.toolbar = toolbar;
    }
    /**
     * Implementations must store the model in mModel and schedule a rebind so the views pick up
     * the new model.
     */
    public abstract void setModel(@Nullable com.lorrelia.immos.view.meet.viewmodel.MeetingListViewModel Model);
    @Nullable
    public com.lorrelia.immos.view.meet.viewmodel.MeetingListViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityMeetingListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMeetingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMeetingListLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeetingListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMeetingListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting_list_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMeetingListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the returned root is not placed in any view group.
        return (ActivityMeetingListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting_list_layout, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMeetingListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityMeetingListLayoutBinding)bind(component, view, R.layout.activity_meeting_list_layout);
    }
}
