/*
 * Binds the left-side contact card chat message layout, R.layout.item_chat_msg_view_card_left, to
 * typed fields. The fields cover the head image, nickname, gender, age, address and account texts,
 * and the bottom area. inflate builds the view tree and passes the root to bind, which looks up
 * twelve child ids in a fixed order and builds the binding only if all of them are present. The
 * root must be an ItemChatMsgCardView; it is returned by getRoot and also exposed as
 * tvChatMsgItemContentParent. Unlike the right-side card binding, this one also requires the llAcc
 * LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgCardView;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public final class ItemChatMsgViewCardLeftBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as tvChatMsgItemContentParent, since bind casts
     * the single root view for both.
     */
    @NonNull
    private final ItemChatMsgCardView rootView;

    @NonNull
    public final ConstraintLayout clChatMsgItemCardBottom;

    @NonNull
    public final ImageView ivChatCardGender;

    @NonNull
    public final IMUserHeadMvvmView ivChatMsgItemCardHead;

    /**
     * The right-side card binding has no such field. Here bind requires ll_acc and throws if it is
     * absent from the layout.
     */
    @NonNull
    public final LinearLayout llAcc;

    @NonNull
    public final TextView tvChatCardAddress;

    @NonNull
    public final TextView tvChatCardAge;

    @NonNull
    public final TextView tvChatCardXz;

    @NonNull
    public final TextView tvChatMsgCardAccount;

    @NonNull
    public final TextView tvChatMsgItemCardAccountTitle;

    @NonNull
    public final TextView tvChatMsgItemCardNickname;

    @NonNull
    public final TextView tvChatMsgItemCardReadmeTitle1;

    /**
     * Looked up by tv_chatMsg_item_card_readme_title_2, which has an underscore before the digit,
     * unlike title1's id. A layout id must match that exact spelling or bind throws.
     */
    @NonNull
    public final TextView tvChatMsgItemCardReadmeTitle2;

    /**
     * Not a child lookup: bind sets this to the root view cast to ItemChatMsgCardView, so it is
     * identical to getRoot().
     */
    @NonNull
    public final ItemChatMsgCardView tvChatMsgItemContentParent;

    /**
     * Private, so instances come only from bind after all twelve child views and the root have
     * been found and typed.
     */
    private ItemChatMsgViewCardLeftBinding(@NonNull ItemChatMsgCardView rootView,
            @NonNull ConstraintLayout clChatMsgItemCardBottom, @NonNull ImageView ivChatCardGender,
            @NonNull IMUserHeadMvvmView ivChatMsgItemCardHead, @NonNull LinearLayout llAcc,
            @NonNull TextView tvChatCardAddress, @NonNull TextView tvChatCardAge, @NonNull TextView tvChatCardXz,
            @NonNull TextView tvChatMsgCardAccount, @NonNull TextView tvChatMsgItemCardAccountTitle,
            @NonNull TextView tvChatMsgItemCardNickname, @NonNull TextView tvChatMsgItemCardReadmeTitle1,
            @NonNull TextView tvChatMsgItemCardReadmeTitle2,
            @NonNull ItemChatMsgCardView tvChatMsgItemContentParent) {
        this.rootView = rootView;
        this.clChatMsgItemCardBottom = clChatMsgItemCardBottom;
        this.ivChatCardGender = ivChatCardGender;
        this.ivChatMsgItemCardHead = ivChatMsgItemCardHead;
        this.llAcc = llAcc;
        this.tvChatCardAddress = tvChatCardAddress;
        this.tvChatCardAge = tvChatCardAge;
        this.tvChatCardXz = tvChatCardXz;
        this.tvChatMsgCardAccount = tvChatMsgCardAccount;
        this.tvChatMsgItemCardAccountTitle = tvChatMsgItemCardAccountTitle;
        this.tvChatMsgItemCardNickname = tvChatMsgItemCardNickname;
        this.tvChatMsgItemCardReadmeTitle1 = tvChatMsgItemCardReadmeTitle1;
        this.tvChatMsgItemCardReadmeTitle2 = tvChatMsgItemCardReadmeTitle2;
        this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
    }

    @Override
    @NonNull
    public ItemChatMsgCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMsgViewCardLeftBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root then is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMsgViewCardLeftBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because, with true, LayoutInflater would return the parent, not
        // the card root that bind needs. Passing parent still lets the root's layout params be
        // built from it.
        View root = inflater.inflate(R.layout.item_chat_msg_view_card_left, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand, so when attachToParent is true the root is already a
            // child of parent before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps an already inflated card view. Throws NullPointerException naming the first missing
     * id, or ClassCastException if rootView is not an ItemChatMsgCardView.
     */
    @NonNull
    public static ItemChatMsgViewCardLeftBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        // For example, if the first three views are found but ll_acc is not, the message reports
        // ll_acc's resource name and the eight later ids are never searched.
        missingId: {
            id = R.id.cl_chatMsg_item_card_bottom;
            ConstraintLayout clChatMsgItemCardBottom = ViewBindings.findChildViewById(rootView, id);
            if (clChatMsgItemCardBottom == null) {
                break missingId;
            }

            id = R.id.iv_chat_card_gender;
            ImageView ivChatCardGender = ViewBindings.findChildViewById(rootView, id);
            if (ivChatCardGender == null) {
                break missingId;
            }

            id = R.id.iv_chatMsg_item_card_head;
            IMUserHeadMvvmView ivChatMsgItemCardHead = ViewBindings.findChildViewById(rootView, id);
            if (ivChatMsgItemCardHead == null) {
                break missingId;
            }

            id = R.id.ll_acc;
            LinearLayout llAcc = ViewBindings.findChildViewById(rootView, id);
            if (llAcc == null) {
                break missingId;
            }

            id = R.id.tv_chat_card_address;
            TextView tvChatCardAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvChatCardAddress == null) {
                break missingId;
            }

            id = R.id.tv_chat_card_age;
            TextView tvChatCardAge = ViewBindings.findChildViewById(rootView, id);
            if (tvChatCardAge == null) {
                break missingId;
            }

            id = R.id.tv_chat_card_xz;
            TextView tvChatCardXz = ViewBindings.findChildViewById(rootView, id);
            if (tvChatCardXz == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_card_account;
            TextView tvChatMsgCardAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgCardAccount == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_card_account_title;
            TextView tvChatMsgItemCardAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemCardAccountTitle == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_card_nickname;
            TextView tvChatMsgItemCardNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemCardNickname == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_card_readme_title1;
            TextView tvChatMsgItemCardReadmeTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemCardReadmeTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_card_readme_title_2;
            TextView tvChatMsgItemCardReadmeTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemCardReadmeTitle2 == null) {
                break missingId;
            }

            // The cast happens only after all twelve lookups, so a missing child is reported
            // before a wrong root type would be.
            ItemChatMsgCardView tvChatMsgItemContentParent = (ItemChatMsgCardView) rootView;

            // Reached only when every child lookup returned a non-null view.
            return new ItemChatMsgViewCardLeftBinding((ItemChatMsgCardView) rootView,
                    clChatMsgItemCardBottom, ivChatCardGender, ivChatMsgItemCardHead, llAcc, tvChatCardAddress,
                    tvChatCardAge, tvChatCardXz, tvChatMsgCardAccount, tvChatMsgItemCardAccountTitle,
                    tvChatMsgItemCardNickname, tvChatMsgItemCardReadmeTitle1, tvChatMsgItemCardReadmeTitle2,
                    tvChatMsgItemContentParent);
        }
        // Reached only through a break. getResourceName gives the failing id's package:type/name
        // form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
