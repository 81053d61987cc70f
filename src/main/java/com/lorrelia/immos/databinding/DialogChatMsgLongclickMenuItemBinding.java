/*
 * Holds direct references to the icon and label of the dialog_chat_msg_longclick_menu_item layout
 * under its LinearLayout root. Both inflate overloads end in bind, and bind can also be given a
 * tree inflated elsewhere. bind looks up each child by resource id, so the views are found once
 * and then read as plain final fields. If a child is missing, bind throws a NullPointerException
 * naming the first id it could not find.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class DialogChatMsgLongclickMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivChatmsgLongMenuItem;
    @NonNull
    public final TextView tvChatmsgLongMenuItem;
    private DialogChatMsgLongclickMenuItemBinding(@NonNull LinearLayout rootView,
                                                 @NonNull ImageView ivChatmsgLongMenuItem,
                                                 @NonNull TextView tvChatmsgLongMenuItem) {
        this.rootView = rootView;
        this.ivChatmsgLongMenuItem = ivChatmsgLongMenuItem;
        this.tvChatmsgLongMenuItem = tvChatmsgLongMenuItem;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogChatMsgLongclickMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogChatMsgLongclickMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching stays false so the call returns the new root rather than the parent, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_chat_msg_longclick_menu_item, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogChatMsgLongclickMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break out of this block leaves id naming the
        // missing view. For example, if the icon is found but the label is not, id holds
        // tv_chatmsg_longMenu_item.
        missingId:
        {
            id = R.id.iv_chatmsg_longMenu_item;
            ImageView ivChatmsgLongMenuItem = ViewBindings.findChildViewById(rootView, id);
            if (ivChatmsgLongMenuItem == null) {
                break missingId;
            }
            id = R.id.tv_chatmsg_longMenu_item;
            TextView tvChatmsgLongMenuItem = ViewBindings.findChildViewById(rootView, id);
            if (tvChatmsgLongMenuItem == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogChatMsgLongclickMenuItemBinding((LinearLayout) rootView,
                    ivChatmsgLongMenuItem, tvChatmsgLongMenuItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
