/*
 * Holds the file download screen's views, including the included toolbar binding, and a
 * FileDownloadViewModel variable. It offers static factories that inflate or bind
 * R.layout.activity_down_load_file_layout. Factories without a component argument forward with
 * DataBindingUtil's default component, and the others go through ViewDataBinding's inflateInternal
 * or bind. setData and the binding logic belong to a subclass.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ActivityDownLoadFileLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivFileType;
    @NonNull
    public final com.lorrelia.immos.databinding.ToolbarMvvmBinding toolbar;
    @NonNull
    public final android.widget.TextView tvFileName;
    @NonNull
    public final android.widget.TextView tvFileSize;
    @NonNull
    public final android.widget.TextView tvNoSupport;
    @NonNull
    public final android.widget.TextView tvOpen;
    // variables
    @Bindable
    protected com.lorrelia.immos.view.downfile.FileDownloadViewModel mData;

    /**
     * The views arrive already resolved and cast and are only stored; _localFieldCount tells the
     * base class how many observable fields the subclass watches.
     */
    protected ActivityDownLoadFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFileType
        , com.lorrelia.immos.databinding.ToolbarMvvmBinding toolbar
        , android.widget.TextView tvFileName
        , android.widget.TextView tvFileSize
        , android.widget.TextView tvNoSupport
        , android.widget.TextView tvOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFileType = ivFileType;
        this.toolbar = toolbar;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvNoSupport = tvNoSupport;
        this.tvOpen = tvOpen;
    }

    /**
     * Abstract; the annotation allows a null model.
     */
    public abstract void setData(@Nullable com.lorrelia.immos.view.downfile.FileDownloadViewModel Data);
    @Nullable
    public com.lorrelia.immos.view.downfile.FileDownloadViewModel getData() {
        return mData;
    }

    @NonNull
    public static ActivityDownLoadFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; the default binding component is
        // used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDownLoadFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDownLoadFileLayoutBinding)androidx.databinding.ViewDataBinding.<ActivityDownLoadFileLayoutBinding>inflateInternal(inflater, R.layout.activity_down_load_file_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDownLoadFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDownLoadFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller places
        // itself.
        return (ActivityDownLoadFileLayoutBinding)androidx.databinding.ViewDataBinding.<ActivityDownLoadFileLayoutBinding>inflateInternal(inflater, R.layout.activity_down_load_file_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDownLoadFileLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDownLoadFileLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDownLoadFileLayoutBinding)bind(bindingComponent, view, R.layout.activity_down_load_file_layout);
    }
}
