/*
 * Gives typed access to the views of an inflated left-side transpond chat item: a title, three
 * text views and a line view. inflate builds item_chat_msg_view_transpond_left and passes it to
 * bind; bind casts the root, then finds five children in order and throws naming the first that is
 * absent. A returned binding therefore has every field set, and two of its fields point at the
 * root.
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
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgTranspondView;

public final class ItemChatMsgViewTranspondLeftBinding implements ViewBinding {
    @NonNull
    private final ItemChatMsgTranspondView rootView;

    /**
     * Same object as rootView; bind fills both from the one cast root.
     */
    @NonNull
    public final ItemChatMsgTranspondView tvChatMsgItemContentParent;

    @NonNull
    public final TextView tvChatMsgItemTranspondText1;

    @NonNull
    public final TextView tvChatMsgItemTranspondText2;

    @NonNull
    public final TextView tvChatMsgItemTranspondText3;

    @NonNull
    public final TextView tvChatMsgItemTranspondTitle;

    @NonNull
    public final View viewChatMsgItemTranspondLine;

    private ItemChatMsgViewTranspondLeftBinding(@NonNull ItemChatMsgTranspondView rootView,
            @NonNull ItemChatMsgTranspondView tvChatMsgItemContentParent,
            @NonNull TextView tvChatMsgItemTranspondText1, @NonNull TextView tvChatMsgItemTranspondText2,
            @NonNull TextView tvChatMsgItemTranspondText3, @NonNull TextView tvChatMsgItemTranspondTitle,
            @NonNull View viewChatMsgItemTranspondLine) {
        this.rootView = rootView;
        this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
        this.tvChatMsgItemTranspondText1 = tvChatMsgItemTranspondText1;
        this.tvChatMsgItemTranspondText2 = tvChatMsgItemTranspondText2;
        this.tvChatMsgItemTranspondText3 = tvChatMsgItemTranspondText3;
        this.tvChatMsgItemTranspondTitle = tvChatMsgItemTranspondTitle;
        this.viewChatMsgItemTranspondLine = viewChatMsgItemTranspondLine;
    }

    @NonNull
    @Override
    public ItemChatMsgTranspondView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMsgViewTranspondLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMsgViewTranspondLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is a separate addView
        // step that runs only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_msg_view_transpond_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMsgViewTranspondLeftBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure path can name the missing view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // at once, before id is assigned and before any missing-view check.
            ItemChatMsgTranspondView tvChatMsgItemContentParent = (ItemChatMsgTranspondView) rootView;

            // Lookups go text1, text2, text3, title, line; with text2 and the title both missing,
            // id stops at tv_chatMsg_item_transpond_text2, and that name is reported.
            id = R.id.tv_chatMsg_item_transpond_text1;
            TextView tvChatMsgItemTranspondText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemTranspondText1 == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_transpond_text2;
            TextView tvChatMsgItemTranspondText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemTranspondText2 == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_transpond_text3;
            TextView tvChatMsgItemTranspondText3 = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemTranspondText3 == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_transpond_title;
            TextView tvChatMsgItemTranspondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemTranspondTitle == null) {
                break missingId;
            }

            id = R.id.view_chatMsg_item_transpond_line;
            View viewChatMsgItemTranspondLine = ViewBindings.findChildViewById(rootView, id);
            if (viewChatMsgItemTranspondLine == null) {
                break missingId;
            }

            // The cast root is passed twice, once as rootView and once as
            // tvChatMsgItemContentParent.
            return new ItemChatMsgViewTranspondLeftBinding((ItemChatMsgTranspondView) rootView,
                    tvChatMsgItemContentParent, tvChatMsgItemTranspondText1, tvChatMsgItemTranspondText2,
                    tvChatMsgItemTranspondText3, tvChatMsgItemTranspondTitle, viewChatMsgItemTranspondLine);
        }
        // Reached only through a break; id names the first child whose lookup returned null, and
        // getResourceName turns it into the text of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
