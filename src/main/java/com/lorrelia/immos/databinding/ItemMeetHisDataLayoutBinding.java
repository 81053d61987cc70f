/*
 * Holds typed references to the views of item_meet_his_data_layout: a ConstraintLayout root
 * holding another ConstraintLayout, a divider view, a LinearLayout, four text views and one
 * ImageView. inflate builds the view tree without attaching it, adds the root to the parent only
 * when asked, and passes it to bind. bind looks up the eight children by id in a fixed order and
 * constructs the holder only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemMeetHisDataLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.constraintlayout.widget.ConstraintLayout clMItemContain;

    public final View lineNF;

    public final LinearLayout llBottom;

    public final TextView tvMtDesc;

    public final TextView tvMtFaz;

    /**
     * Typed as ImageView, not TextView.
     */
    public final ImageView tvMtJoin;

    public final TextView tvMtName;

    public final TextView tvMtNumb;

    /**
     * Private, so instances come only from bind after every lookup has returned a view.
     */
    private ItemMeetHisDataLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        androidx.constraintlayout.widget.ConstraintLayout clMItemContain,
        View lineNF,
        LinearLayout llBottom,
        TextView tvMtDesc,
        TextView tvMtFaz,
        ImageView tvMtJoin,
        TextView tvMtName,
        TextView tvMtNumb
    ){
        this.rootView = rootView;
        this.clMItemContain = clMItemContain;
        this.lineNF = lineNF;
        this.llBottom = llBottom;
        this.tvMtDesc = tvMtDesc;
        this.tvMtFaz = tvMtFaz;
        this.tvMtJoin = tvMtJoin;
        this.tvMtName = tvMtName;
        this.tvMtNumb = tvMtNumb;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeetHisDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeetHisDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; parent still lets the inflater create layout params
        // suited to it, and attaching is done separately below.
        View root = inflater.inflate(R.layout.item_meet_his_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeetHisDataLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out with id still holding the failing id. Success returns
        // from inside the block, so the code after it runs only on a miss.
        missingId: {
            id = R.id.cl_m_item_contain;
            androidx.constraintlayout.widget.ConstraintLayout clMItemContain = ViewBindings.findChildViewById(rootView, id);
            if (clMItemContain == null) {
                break missingId;
            }

            id = R.id.line_n_f;
            View lineNF = ViewBindings.findChildViewById(rootView, id);
            if (lineNF == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_mt_desc;
            TextView tvMtDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMtDesc == null) {
                break missingId;
            }

            id = R.id.tv_mt_faz;
            TextView tvMtFaz = ViewBindings.findChildViewById(rootView, id);
            if (tvMtFaz == null) {
                break missingId;
            }

            id = R.id.tv_mt_join;
            ImageView tvMtJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvMtJoin == null) {
                break missingId;
            }

            id = R.id.tv_mt_name;
            TextView tvMtName = ViewBindings.findChildViewById(rootView, id);
            if (tvMtName == null) {
                break missingId;
            }

            id = R.id.tv_mt_numb;
            TextView tvMtNumb = ViewBindings.findChildViewById(rootView, id);
            if (tvMtNumb == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a view whose top element is another type
            // throws ClassCastException here.
            return new ItemMeetHisDataLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clMItemContain,
                    lineNF, llBottom, tvMtDesc, tvMtFaz, tvMtJoin, tvMtName, tvMtNumb);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
