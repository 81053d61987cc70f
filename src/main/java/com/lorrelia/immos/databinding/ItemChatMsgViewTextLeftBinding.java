/*
 * Wraps an inflated left-side text chat item so callers reach its child views through fields
 * instead of repeated lookups. Callers either inflate the item_chat_msg_view_text_left layout
 * through inflate, which passes the new tree to bind, or call bind on a view they already hold.
 * bind finds each required child, builds the nested reply binding from the included reply view,
 * and throws if a required child is absent, so a returned instance has every field set.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgTextView;

public final class ItemChatMsgViewTextLeftBinding implements ViewBinding {
    @NonNull
    private final ItemChatMsgTextView rootView;

    /**
     * Binding for the included reply block, built by ItemChatMsgViewTextReplyLayoutBinding.bind on
     * the view found under il_send_msg_reply.
     */
    @NonNull
    public final ItemChatMsgViewTextReplyLayoutBinding ilSendMsgReply;

    /**
     * Same object as rootView: bind casts the root itself into this field, so it and getRoot
     * return one instance.
     */
    @NonNull
    public final ItemChatMsgTextView tvChatMsgItemContentParent;

    @NonNull
    public final TextView tvChatMsgItemTextContents;

    @NonNull
    public final View viewReplyLine;

    private ItemChatMsgViewTextLeftBinding(@NonNull ItemChatMsgTextView rootView,
            @NonNull ItemChatMsgViewTextReplyLayoutBinding ilSendMsgReply,
            @NonNull ItemChatMsgTextView tvChatMsgItemContentParent,
            @NonNull TextView tvChatMsgItemTextContents, @NonNull View viewReplyLine) {
        this.rootView = rootView;
        this.ilSendMsgReply = ilSendMsgReply;
        this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
        this.tvChatMsgItemTextContents = tvChatMsgItemTextContents;
        this.viewReplyLine = viewReplyLine;
    }

    @NonNull
    @Override
    public ItemChatMsgTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMsgViewTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMsgViewTextLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from the parent without
        // attaching it; attaching happens separately below. When attachToParent is true, parent
        // must be non-null for addView to work.
        View root = inflater.inflate(R.layout.item_chat_msg_view_text_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMsgViewTextLeftBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure path can name the missing view.
        int id;
        missingId: {
            id = R.id.il_send_msg_reply;
            View ilSendMsgReply = ViewBindings.findChildViewById(rootView, id);
            if (ilSendMsgReply == null) {
                break missingId;
            }
            // The reply sub-binding is created before the other lookups, so a later missing child
            // still throws after this sub-binding was built.
            ItemChatMsgViewTextReplyLayoutBinding binding_ilSendMsgReply = ItemChatMsgViewTextReplyLayoutBinding.bind(ilSendMsgReply);

            // The root must be an ItemChatMsgTextView; any other root type throws
            // ClassCastException here, before the text and line lookups run.
            ItemChatMsgTextView tvChatMsgItemContentParent = (ItemChatMsgTextView) rootView;

            id = R.id.tv_chatMsg_item_text_contents;
            TextView tvChatMsgItemTextContents = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemTextContents == null) {
                break missingId;
            }

            id = R.id.view_reply_line;
            View viewReplyLine = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyLine == null) {
                break missingId;
            }

            return new ItemChatMsgViewTextLeftBinding((ItemChatMsgTextView) rootView, binding_ilSendMsgReply,
                    tvChatMsgItemContentParent, tvChatMsgItemTextContents, viewReplyLine);
        }
        // Reached only through a break, with id holding the last id tried: if view_reply_line is
        // absent, id equals R.id.view_reply_line and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
