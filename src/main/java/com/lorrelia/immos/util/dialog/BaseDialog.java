/*
 * An AppCompatDialog whose dismiss listener receives the BaseDialog itself instead of a plain
 * DialogInterface.
 */
package com.lorrelia.immos.util.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * App dialog whose dismiss listener is told which dialog closed.
 */
public class BaseDialog extends AppCompatDialog {

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    public BaseDialog(Context context) {
        super(context);
    }

    public void setOnDismissListener(BaseDialog.OnDismissListener listener) {
        // The wrapper calls listener whenever the dialog closes, so it must not be null. A second
        // call replaces the first listener.
        super.setOnDismissListener(dialog -> listener.onDismiss(BaseDialog.this));
    }
}
