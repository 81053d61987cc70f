/*
 * Holds typed references to item_meet_his_title_layout, a FrameLayout root with two text views.
 * inflate creates the view tree without attaching it, adds it to the parent when asked, and passes
 * it to bind. bind finds both text views by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemMeetHisTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public final TextView tvMeetTitle;

    public final TextView tvMeetTitle2;

    /**
     * Private; bind calls it only after both lookups succeed.
     */
    private ItemMeetHisTitleLayoutBinding(@NonNull FrameLayout rootView, TextView tvMeetTitle,
        TextView tvMeetTitle2) {
        this.rootView = rootView;
        this.tvMeetTitle = tvMeetTitle;
        this.tvMeetTitle2 = tvMeetTitle2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeetHisTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeetHisTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; parent only shapes the layout params.
        View root = inflater.inflate(R.layout.item_meet_his_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeetHisTitleLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // id is reset before each lookup, so if tv_meet_title is found but tv_meet_title2 is not,
        // the message names tv_meet_title2.
        missingId: {
            id = R.id.tv_meet_title;
            TextView tvMeetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetTitle == null) {
                break missingId;
            }

            id = R.id.tv_meet_title2;
            TextView tvMeetTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetTitle2 == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a FrameLayout.
            return new ItemMeetHisTitleLayoutBinding((FrameLayout) rootView, tvMeetTitle,
                    tvMeetTitle2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
