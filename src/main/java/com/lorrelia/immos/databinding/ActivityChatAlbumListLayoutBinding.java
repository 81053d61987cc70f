/*
 * Gives typed access to the views of the activity_chat_album_list_layout layout: a RecyclerView
 * and an androidx Toolbar. It creates the binding either by inflating that layout or by attaching
 * to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to deprecated counterparts, which hand the layout id to
 * ViewDataBinding. The constructor stores the two views it is given, so a concrete subclass must
 * locate and pass them.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Abstract because every factory method returns a concrete subclass that gathers the views.
 */
public abstract class ActivityChatAlbumListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvChatImgVideo;
    /**
     * A plain appcompat Toolbar view here, unlike the layouts that hold an included toolbar
     * binding.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount goes to ViewDataBinding for sizing its observed-object table; both views
     * are stored as passed.
     */
    protected ActivityChatAlbumListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 RecyclerView rvChatImgVideo, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChatImgVideo = rvChatImgVideo;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChatAlbumListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatAlbumListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id, and the type argument fixes the return type.
        return ViewDataBinding.<ActivityChatAlbumListLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_album_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatAlbumListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatAlbumListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<ActivityChatAlbumListLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_album_list_layout, null, false, component);
    }

    public static ActivityChatAlbumListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatAlbumListLayoutBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // The cast holds only when view is the root of activity_chat_album_list_layout.
        return (ActivityChatAlbumListLayoutBinding) bind(component, view, R.layout.activity_chat_album_list_layout);
    }
}
