/*
 * Builds the card in code from TextViews in LinearLayouts with fixed text sizes and colours, and
 * getPopupWidth fixes its width at 80% of the display width in pixels, so 1080 px gives 864.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl), made by XPopup.Builder.asConfirm:
 * a centred white card, 80% of the window wide, with the title (left out when empty), the content
 * and cancel / confirm buttons. Each button calls its listener and closes the card; isHideCancel
 * leaves the cancel button out. Built in code, the library's layouts not being available.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getPopupWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        int padding = XPopupUtils.dp2px(context, 20);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(XPopupUtils.dp2px(context, 10));
        card.setBackground(background);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(context, title, 17, 0xFF222222);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            card.addView(titleView);
        }
        card.addView(text(context, content, 15, 0xFF444444));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, padding / 2, 0, 0);
        if (!isHideCancel) {
            TextView cancel = text(context, cancelText, 15, 0xFF666666);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
            buttons.addView(cancel);
        }
        TextView confirm = text(context, confirmText, 15, 0xFF1E88E5);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
        buttons.addView(confirm);
        card.addView(buttons);
        centerPopupContainer.addView(card);
    }

    private static TextView text(Context context, CharSequence text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        int padding = XPopupUtils.dp2px(context, 10);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
