/*
 * Declares the typed handle for the reply block shown inside text chat items, holding its eight
 * views as public fields. Every creation path goes through the data-binding library: the inflate
 * overloads call ViewDataBinding.inflateInternal with item_chat_msg_view_text_reply_layout, and
 * the bind overloads call ViewDataBinding.bind with the same layout id, so the library's mapper
 * for that id chooses the concrete object. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it explicitly.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ChatSendMsgReplyView;
import com.lorrelia.immos.widget.BaseTextView;
import com.lorrelia.immos.widgets.IMImage;

public abstract class ItemChatMsgViewTextReplyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ChatSendMsgReplyView clMsgReply;

    @NonNull
    public final FrameLayout flImages;

    @NonNull
    public final IMImage ivReplyImage;

    @NonNull
    public final ImageView ivSound;

    @NonNull
    public final TextView tvReplyNickname;

    @NonNull
    public final BaseTextView tvReplyText;

    @NonNull
    public final TextView tvReplyTextExt;

    @NonNull
    public final TextView tvReplyTip;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks; the Impl subclass
     * passes 0. The views arrive already resolved, so this constructor only stores them.
     */
    protected ItemChatMsgViewTextReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChatSendMsgReplyView clMsgReply, FrameLayout flImages, IMImage ivReplyImage, ImageView ivSound,
            TextView tvReplyNickname, BaseTextView tvReplyText, TextView tvReplyTextExt, TextView tvReplyTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMsgReply = clMsgReply;
        this.flImages = flImages;
        this.ivReplyImage = ivReplyImage;
        this.ivSound = ivSound;
        this.tvReplyNickname = tvReplyNickname;
        this.tvReplyText = tvReplyText;
        this.tvReplyTextExt = tvReplyTextExt;
        this.tvReplyTip = tvReplyTip;
    }

    @NonNull
    public static ItemChatMsgViewTextReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatMsgViewTextReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes in this package, attaching is left to inflateInternal
        // through attachToRoot rather than done with an explicit addView.
        return ViewDataBinding.<ItemChatMsgViewTextReplyLayoutBinding>inflateInternal(inflater, R.layout.item_chat_msg_view_text_reply_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatMsgViewTextReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatMsgViewTextReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemChatMsgViewTextReplyLayoutBinding>inflateInternal(inflater, R.layout.item_chat_msg_view_text_reply_layout, null, false, component);
    }

    public static ItemChatMsgViewTextReplyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatMsgViewTextReplyLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the mapper returns a subtype of this class for this layout id; the left
        // and right text item bindings call this on their il_send_msg_reply child.
        return (ItemChatMsgViewTextReplyLayoutBinding)bind(component, view, R.layout.item_chat_msg_view_text_reply_layout);
    }
}
