package com.huantansheng.easyphotos.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * Stand-in for EasyPhotos' LoadingDialog (EasyPhotos is not served): a spinner over a dimmed
 * screen that the user can't dismiss; {@link #show()} and {@link #dismiss()} as any Dialog.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static LoadingDialog get(Context context) {
        return new LoadingDialog(context);
    }
}
