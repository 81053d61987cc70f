/*
 * Binds the right-side contact card chat message layout, R.layout.item_chat_msg_view_card_right,
 * to typed view fields. It follows the same flow as the left-side card binding but has no llAcc
 * field, so bind requires eleven child ids instead of twelve. inflate builds the tree and hands
 * the root to bind, which checks each id in turn and calls the private constructor only when all
 * are found. The root must be an ItemChatMsgCardView and is reachable both through getRoot and
 * through tvChatMsgItemContentParent.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgCardView;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public final class ItemChatMsgViewCardRightBinding implements ViewBinding {
    /**
     * Same object as tvChatMsgItemContentParent: bind passes the one root view, cast, into both
     * constructor parameters.
     */
    @NonNull
    private final ItemChatMsgCardView rootView;

    @NonNull
    public final ConstraintLayout clChatMsgItemCardBottom;

    @NonNull
    public final ImageView ivChatCardGender;

    @NonNull
    public final IMUserHeadMvvmView ivChatMsgItemCardHead;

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
     * Its id is tv_chatMsg_item_card_readme_title_2, spelled with an underscore before the digit,
     * while title1's id has none. Renaming either id in the layout without matching it here makes
     * bind throw.
     */
    @NonNull
    public final TextView tvChatMsgItemCardReadmeTitle2;

    /**
     * Filled from the root view itself, cast to ItemChatMsgCardView, rather than from a child
     * lookup, so it equals getRoot().
     */
    @NonNull
    public final ItemChatMsgCardView tvChatMsgItemContentParent;

    /**
     * Private. bind is the only caller, and it has already null-checked every view passed in.
     */
    private ItemChatMsgViewCardRightBinding(@NonNull ItemChatMsgCardView rootView,
            @NonNull ConstraintLayout clChatMsgItemCardBottom, @NonNull ImageView ivChatCardGender,
            @NonNull IMUserHeadMvvmView ivChatMsgItemCardHead, @NonNull TextView tvChatCardAddress,
            @NonNull TextView tvChatCardAge, @NonNull TextView tvChatCardXz, @NonNull TextView tvChatMsgCardAccount,
            @NonNull TextView tvChatMsgItemCardAccountTitle, @NonNull TextView tvChatMsgItemCardNickname,
            @NonNull TextView tvChatMsgItemCardReadmeTitle1, @NonNull TextView tvChatMsgItemCardReadmeTitle2,
            @NonNull ItemChatMsgCardView tvChatMsgItemContentParent) {
        this.rootView = rootView;
        this.clChatMsgItemCardBottom = clChatMsgItemCardBottom;
        this.ivChatCardGender = ivChatCardGender;
        this.ivChatMsgItemCardHead = ivChatMsgItemCardHead;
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
    public static ItemChatMsgViewCardRightBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMsgViewCardRightBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value as the card root rather than the parent. The parent is
        // passed only so layout params can be generated for the root.
        View root = inflater.inflate(R.layout.item_chat_msg_view_card_right, parent, false);
        if (attachToParent) {
            // Attached by hand after inflation, so the root is already in parent's children when
            // bind is called.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the eleven required children of an already inflated card view. Throws
     * NullPointerException with the first missing id's resource name, or ClassCastException when
     * rootView is not an ItemChatMsgCardView.
     */
    @NonNull
    public static ItemChatMsgViewCardRightBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its id first, so a break leaves the failing id for the message. For
        // example, if tv_chat_card_age is missing, every id before it has been found, the message
        // names tv_chat_card_age, and the five ids after it are skipped.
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

            // The cast comes after all child lookups, so a missing child is reported before a root
            // of the wrong type is detected.
            ItemChatMsgCardView tvChatMsgItemContentParent = (ItemChatMsgCardView) rootView;

            // Reached only after all eleven child lookups returned non-null views.
            return new ItemChatMsgViewCardRightBinding((ItemChatMsgCardView) rootView,
                    clChatMsgItemCardBottom, ivChatCardGender, ivChatMsgItemCardHead, tvChatCardAddress,
                    tvChatCardAge, tvChatCardXz, tvChatMsgCardAccount, tvChatMsgItemCardAccountTitle,
                    tvChatMsgItemCardNickname, tvChatMsgItemCardReadmeTitle1, tvChatMsgItemCardReadmeTitle2,
                    tvChatMsgItemContentParent);
        }
        // Reached only by a break. It turns the numeric id into its package:type/name resource
        // name so the exception names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
