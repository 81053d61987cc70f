/*
 * Holds typed references to item_meet_more_opreate_layout, whose ConstraintLayout root contains an
 * ImageView, a plain View and a TextView. inflate creates the view tree without attaching it, adds
 * it to the parent when asked, and passes it to bind. bind finds the three children by id and
 * reuses the root as llMeetChat, so getRoot and llMeetChat return the same object. A missing child
 * makes bind throw a NullPointerException naming that id.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemMeetMoreOpreateLayoutBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final ImageView ivMeetOperateItem;

    public final androidx.constraintlayout.widget.ConstraintLayout llMeetChat;

    public final View msgRedPoint;

    public final TextView tvMeetOperateItem;

    /**
     * Private; bind supplies every argument after its lookups succeed.
     */
    private ItemMeetMoreOpreateLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        ImageView ivMeetOperateItem, androidx.constraintlayout.widget.ConstraintLayout llMeetChat,
        View msgRedPoint, TextView tvMeetOperateItem) {
        this.rootView = rootView;
        this.ivMeetOperateItem = ivMeetOperateItem;
        this.llMeetChat = llMeetChat;
        this.msgRedPoint = msgRedPoint;
        this.tvMeetOperateItem = tvMeetOperateItem;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeetMoreOpreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeetMoreOpreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the code below; parent only shapes the layout params.
        View root = inflater.inflate(R.layout.item_meet_more_opreate_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeetMoreOpreateLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Only three lookups can fail, since llMeetChat is taken from rootView without a search.
        missingId: {
            id = R.id.iv_meet_operate_item;
            ImageView ivMeetOperateItem = ViewBindings.findChildViewById(rootView, id);
            if (ivMeetOperateItem == null) {
                break missingId;
            }

            // The root layout itself is the chat container.
            androidx.constraintlayout.widget.ConstraintLayout llMeetChat = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.msg_red_point;
            View msgRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (msgRedPoint == null) {
                break missingId;
            }

            id = R.id.tv_meet_operate_item;
            TextView tvMeetOperateItem = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetOperateItem == null) {
                break missingId;
            }

            // rootView is passed twice: once as the root and once, through llMeetChat, as that
            // field.
            return new ItemMeetMoreOpreateLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    ivMeetOperateItem, llMeetChat, msgRedPoint, tvMeetOperateItem);
        }
        // getResourceName gives the full name of the id that broke out of the block, for example
        // the msg_red_point id if that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
