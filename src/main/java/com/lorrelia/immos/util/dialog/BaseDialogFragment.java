/*
 * Shows any view inside a DialogFragment. Builder keeps the activity and the view. show makes a
 * new fragment, hands it the view through a field and adds it to the activity's fragment manager.
 * dismiss closes only the fragment that the last show made.
 */
package com.lorrelia.immos.util.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog fragment showing the view its Builder was given.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Set by Builder.show just before the fragment is shown; nothing restores it when the fragment
     * is recreated.
     */
    private View contentView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(requireContext(), getTheme());
        if (contentView == null) {
            // recreated by the system without its builder: nothing to show
            dismissAllowingStateLoss();
        } else {
            // A view can have only one parent, and setContentView throws IllegalStateException for
            // a view still attached elsewhere, for example to an earlier dialog's window when a
            // builder is shown again.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            dialog.setContentView(contentView);
        }
        return dialog;
    }

    /**
     * B is the concrete builder, so chained calls keep its type.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {
        private final FragmentActivity activity;
        private View contentView;
        private BaseDialogFragment fragment;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public B setContentView(View view) {
            this.contentView = view;
            return (B) this;
        }

        public void show() {
            fragment = new BaseDialogFragment();
            fragment.contentView = contentView;
            // The tag is the runtime class name of the builder, so subclass builders get their own
            // tag.
            fragment.show(activity.getSupportFragmentManager(), getClass().getName());
        }

        public void dismiss() {
            if (fragment != null) {
                // Allowing state loss lets this run after the activity has saved its state.
                // Clearing the field turns a second dismiss into a no-op.
                fragment.dismissAllowingStateLoss();
                fragment = null;
            }
        }
    }
}
