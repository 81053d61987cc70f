/*
 * Predicts how many lines a TextView would show for the first textLength characters of its text
 * when laid out at a given outer width. It builds a StaticLayout that copies the view's paint,
 * line spacing, font padding and ellipsis settings. getTextViewLines removes the compound padding
 * from the width and uses the builder on API 23 and up, or the older constructor below that. It
 * then caps the line count at the view's max lines.
 */
package com.lorrelia.immos.util;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextViewLinesUtil {

    public static int getTextViewLines(TextView textView, int width, int textLength) {

        int availableWidth = width - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        StaticLayout staticLayout = Build.VERSION.SDK_INT >= 23 ?
                getStaticLayout23(textView, availableWidth, textLength) : getStaticLayout(textView, availableWidth, textLength);
        int textViewLines = staticLayout.getLineCount();
        int maxLine = textView.getMaxLines();
        // A max of -1 means no limit is set, so the layout count is returned unchanged; e.g. 5
        // layout lines with max 3 give 3, and with -1 they give 5.
        return maxLine == -1 || maxLine > textViewLines ? textViewLines : maxLine;
    }

    private static StaticLayout getStaticLayout23(TextView textView, int availableWidth, int textLength) {
        // The builder gets Integer.MAX_VALUE when the view reports -1, so an unset max never
        // limits the layout.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textView.getText(), 0, textLength, textView.getPaint(), availableWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }
        // Ellipsizing is copied only when the view has a mode set and no key listener, i.e. when
        // it is not editable.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize())
                    .setEllipsizedWidth(availableWidth);
        }
        return builder.build();
    }

    private static StaticLayout getStaticLayout(TextView textView, int availableWidth, int textLength) {
        return new StaticLayout(textView.getText(), 0, textLength,
                textView.getPaint(), availableWidth, Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), textView.getIncludeFontPadding(), textView.getEllipsize(), availableWidth);
    }
}
