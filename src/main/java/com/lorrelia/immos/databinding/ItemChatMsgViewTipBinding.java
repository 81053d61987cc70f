/*
 * Holds typed references to the children of an inflated tip chat item: a container, two side
 * lines, two further text views, the tip text and a top time label. inflate builds
 * item_chat_msg_view_tip and passes it to bind, which resolves the seven children in a fixed order
 * and stops at the first one absent, throwing with that view's resource name. The root view fills
 * two fields, rootView and viewChatItemInterface, so both name the same object.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgTipView;

public final class ItemChatMsgViewTipBinding implements ViewBinding {
    @NonNull
    private final ItemChatMsgTipView rootView;

    @NonNull
    public final ConstraintLayout clTipContainer;

    @NonNull
    public final View lineTipLeft;

    @NonNull
    public final View lineTipRight;

    @NonNull
    public final TextView tvChatMsgItemTipAc1;

    @NonNull
    public final TextView tvChatMsgItemTipAc2;

    @NonNull
    public final TextView tvChatMsgItemTipText;

    @NonNull
    public final TextView tvMsgTopTime;

    /**
     * Same instance as rootView; rootView is private and reached through getRoot, while this field
     * exposes the root directly.
     */
    @NonNull
    public final ItemChatMsgTipView viewChatItemInterface;

    private ItemChatMsgViewTipBinding(@NonNull ItemChatMsgTipView rootView,
            @NonNull ConstraintLayout clTipContainer, @NonNull View lineTipLeft, @NonNull View lineTipRight,
            @NonNull TextView tvChatMsgItemTipAc1, @NonNull TextView tvChatMsgItemTipAc2,
            @NonNull TextView tvChatMsgItemTipText, @NonNull TextView tvMsgTopTime,
            @NonNull ItemChatMsgTipView viewChatItemInterface) {
        this.rootView = rootView;
        this.clTipContainer = clTipContainer;
        this.lineTipLeft = lineTipLeft;
        this.lineTipRight = lineTipRight;
        this.tvChatMsgItemTipAc1 = tvChatMsgItemTipAc1;
        this.tvChatMsgItemTipAc2 = tvChatMsgItemTipAc2;
        this.tvChatMsgItemTipText = tvChatMsgItemTipText;
        this.tvMsgTopTime = tvMsgTopTime;
        this.viewChatItemInterface = viewChatItemInterface;
    }

    @NonNull
    @Override
    public ItemChatMsgTipView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMsgViewTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMsgViewTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent supplies layout params, then attaches with
        // addView only when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_chat_msg_view_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMsgViewTipBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure path can name the missing view.
        int id;
        missingId: {
            // Lookups run in this order, so when several children are missing the message names
            // the first one: with both line views absent, the error cites line_tip_left.
            id = R.id.cl_tip_container;
            // findChildViewById returns the type of the target variable, so a view of another
            // class under this id fails with ClassCastException instead of the missing-view error.
            ConstraintLayout clTipContainer = ViewBindings.findChildViewById(rootView, id);
            if (clTipContainer == null) {
                break missingId;
            }

            id = R.id.line_tip_left;
            View lineTipLeft = ViewBindings.findChildViewById(rootView, id);
            if (lineTipLeft == null) {
                break missingId;
            }

            id = R.id.line_tip_right;
            View lineTipRight = ViewBindings.findChildViewById(rootView, id);
            if (lineTipRight == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_tip_ac1;
            TextView tvChatMsgItemTipAc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemTipAc1 == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_tip_ac2;
            TextView tvChatMsgItemTipAc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemTipAc2 == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_tip_text;
            TextView tvChatMsgItemTipText = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemTipText == null) {
                break missingId;
            }

            id = R.id.tv_msg_top_time;
            TextView tvMsgTopTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTopTime == null) {
                break missingId;
            }

            // The root cast comes after all child lookups, so a missing child is reported before a
            // wrong root type could raise ClassCastException.
            ItemChatMsgTipView viewChatItemInterface = (ItemChatMsgTipView) rootView;

            return new ItemChatMsgViewTipBinding((ItemChatMsgTipView) rootView, clTipContainer, lineTipLeft,
                    lineTipRight, tvChatMsgItemTipAc1, tvChatMsgItemTipAc2, tvChatMsgItemTipText, tvMsgTopTime,
                    viewChatItemInterface);
        }
        // Reached only through a break, with id holding the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
