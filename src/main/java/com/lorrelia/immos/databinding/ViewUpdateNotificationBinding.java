/*
 * Binds the view_update_notification resource, whose RelativeLayout root holds continue and stop
 * buttons, a logo, a progress bar and two text views. Callers obtain an instance through inflate,
 * which builds the tree and forwards to bind, or by calling bind on an existing tree. bind checks
 * six children in order and throws on the first one that is missing. The root is exposed twice, as
 * getRoot() and as rlUpdateNotification, because the layout's root element itself carries that id.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ViewUpdateNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnUpdateNotificationContinue;

    @NonNull
    public final Button btnUpdateNotificationStop;

    @NonNull
    public final ImageView ivUpdateNotificationLogo;

    @NonNull
    public final ProgressBar pbUpdateNotification;

    /**
     * Same object as rootView: bind assigns it from the root cast, not from a child lookup.
     */
    @NonNull
    public final RelativeLayout rlUpdateNotification;

    @NonNull
    public final TextView tvUpdateNotification;

    @NonNull
    public final TextView tvUpdateNotificationPause;

    private ViewUpdateNotificationBinding(@NonNull RelativeLayout rootView,
                                          @NonNull Button btnUpdateNotificationContinue,
                                          @NonNull Button btnUpdateNotificationStop,
                                          @NonNull ImageView ivUpdateNotificationLogo,
                                          @NonNull ProgressBar pbUpdateNotification,
                                          @NonNull RelativeLayout rlUpdateNotification,
                                          @NonNull TextView tvUpdateNotification,
                                          @NonNull TextView tvUpdateNotificationPause) {
        this.rootView = rootView;
        this.btnUpdateNotificationContinue = btnUpdateNotificationContinue;
        this.btnUpdateNotificationStop = btnUpdateNotificationStop;
        this.ivUpdateNotificationLogo = ivUpdateNotificationLogo;
        this.pbUpdateNotification = pbUpdateNotification;
        this.rlUpdateNotification = rlUpdateNotification;
        this.tvUpdateNotification = tvUpdateNotification;
        this.tvUpdateNotificationPause = tvUpdateNotificationPause;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUpdateNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the RelativeLayout root comes back unattached and without parent
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewUpdateNotificationBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup parentLayout, boolean isAttachParent) {
        // Inflating against parentLayout without attaching lets the root pick up
        // parent-appropriate layout params; addView then attaches it only on request, which
        // requires parentLayout to be non-null.
        View root = layoutInflater.inflate(R.layout.view_update_notification, parentLayout, false);
        if (isAttachParent) {
            parentLayout.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUpdateNotificationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every search, so after a break it names the first missing child;
        // for example, a layout lacking only the pause text leaves id at
        // tv_update_notification_pause.
        missingId: {
            id = R.id.btn_update_notification_continue;
            Button btnUpdateNotificationContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateNotificationContinue == null) {
                break missingId;
            }

            id = R.id.btn_update_notification_stop;
            Button btnUpdateNotificationStop = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateNotificationStop == null) {
                break missingId;
            }

            id = R.id.iv_update_notification_logo;
            ImageView ivUpdateNotificationLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateNotificationLogo == null) {
                break missingId;
            }

            id = R.id.pb_update_notification;
            ProgressBar pbUpdateNotification = ViewBindings.findChildViewById(rootView, id);
            if (pbUpdateNotification == null) {
                break missingId;
            }

            // No lookup or id assignment happens here, because the root is this view; the cast
            // cannot trigger the missing-view path, but a non-RelativeLayout root throws
            // ClassCastException.
            RelativeLayout rlUpdateNotification = (RelativeLayout) rootView;

            id = R.id.tv_update_notification;
            TextView tvUpdateNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateNotification == null) {
                break missingId;
            }

            id = R.id.tv_update_notification_pause;
            TextView tvUpdateNotificationPause = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateNotificationPause == null) {
                break missingId;
            }

            // The root is passed both as rootView and as rlUpdateNotification, so changes through
            // either field act on the same view.
            return new ViewUpdateNotificationBinding((RelativeLayout) rootView, btnUpdateNotificationContinue,
                    btnUpdateNotificationStop, ivUpdateNotificationLogo, pbUpdateNotification, rlUpdateNotification,
                    tvUpdateNotification, tvUpdateNotificationPause);
        }
        // Converts the remembered id into its full resource name for the exception text; only the
        // break path reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
