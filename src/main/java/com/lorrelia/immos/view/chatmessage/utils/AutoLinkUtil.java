/*
 * Replaces each URLSpan in a TextView's spanned text with a MyURLSpan built from the same URL, the
 * view and the underline flag, then sets the rewritten copy back on the view. Text that is not
 * Spannable is left untouched, while spanned text with no links is still replaced by an equal
 * copy.
 */
package com.lorrelia.immos.view.chatmessage.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * TextView中设置html后，如果TextView也有click事件，那么html中的适配的url跳转将不生效
 */

public class AutoLinkUtil {
    /**
     * 处理tv中超链接点击无效的问题
     *
     * @param autoLinkTextView
     */
    public static void onAutoLinkClick(TextView autoLinkTextView, boolean urlShowBlueUnderline) {
        CharSequence text = autoLinkTextView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            // The original URLSpans are removed from the copy; the new spans are added over the same ranges.
            SpannableStringBuilder style = new SpannableStringBuilder(text);

            for (URLSpan urlSpan : urlSpans) {
                MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL(), autoLinkTextView,
                        urlShowBlueUnderline);
                style.removeSpan(urlSpan);
                // Positions are read from the original text, because the span was just removed
                // from the copy and has no position there.
                style.setSpan(myURLSpan, sp.getSpanStart(urlSpan),
                        sp.getSpanEnd(urlSpan),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            autoLinkTextView.setText(style);
        }
    }
}
