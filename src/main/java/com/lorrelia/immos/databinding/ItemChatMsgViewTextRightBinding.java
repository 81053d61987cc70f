/*
 * Wraps an inflated right-side text chat item and exposes its reply block, text view and reply
 * line as typed fields. inflate builds the item_chat_msg_view_text_right tree and passes it to
 * bind; bind checks the required children one at a time, wraps the included reply view in its own
 * binding, and throws naming the first missing child. A returned binding therefore never carries a
 * null field.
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

public final class ItemChatMsgViewTextRightBinding implements ViewBinding {
    @NonNull
    private final ItemChatMsgTextView rootView;

    @NonNull
    public final ItemChatMsgViewTextReplyLayoutBinding ilSendMsgReply;

    /**
     * Not a separate child: bind stores the cast root here, so this field and getRoot refer to the
     * same view.
     */
    @NonNull
    public final ItemChatMsgTextView tvChatMsgItemContentParent;

    @NonNull
    public final TextView tvChatMsgItemTextContents;

    @NonNull
    public final View viewReplyLine;

    private ItemChatMsgViewTextRightBinding(@NonNull ItemChatMsgTextView rootView,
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
    public static ItemChatMsgViewTextRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMsgViewTextRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false takes the parent's layout params without attaching; the
        // addView below attaches only on request, and needs a non-null parent when it does.
        View root = inflater.inflate(R.layout.item_chat_msg_view_text_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMsgViewTextRightBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure path can name the missing view.
        int id;
        missingId: {
            id = R.id.il_send_msg_reply;
            View ilSendMsgReply = ViewBindings.findChildViewById(rootView, id);
            if (ilSendMsgReply == null) {
                break missingId;
            }
            // Built before the text and line lookups run; if one of those later fails, this
            // sub-binding is dropped and the missing-view exception is thrown.
            ItemChatMsgViewTextReplyLayoutBinding binding_ilSendMsgReply = ItemChatMsgViewTextReplyLayoutBinding.bind(ilSendMsgReply);

            // The root must be an ItemChatMsgTextView, or a ClassCastException is thrown here
            // rather than the missing-view error.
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

            return new ItemChatMsgViewTextRightBinding((ItemChatMsgTextView) rootView, binding_ilSendMsgReply,
                    tvChatMsgItemContentParent, tvChatMsgItemTextContents, viewReplyLine);
        }
        // Only a break reaches here, and id still holds the id that failed; for a missing
        // tv_chatMsg_item_text_contents the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
