/*
 * Turns text with bracket-marked segments into a styled, clickable spannable. Markers are
 * stripped, and each closed segment is colored, bolded and optionally resized, and it reports taps
 * to onClickSpan with its list index. A first pass records each segment's offsets in the stripped
 * text, and a second pass builds spans over those offsets.
 */
package com.lorrelia.immos.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

import com.sj.base_core.util.L

@JvmOverloads
fun TextView.applyTextSpan(
    specialText: String,
    textSize: Float? = null,
    textSizeSpan: Float? = null,
    @ColorInt foregroundColor: Int,
    startChar: Char = '[',
    endChar: Char = ']',
    onClickSpan: (SpanItem, Int) -> Unit
) {
    // Needed so ClickableSpan receives touch events; without it taps do nothing.
    movementMethod = LinkMovementMethod.getInstance()
    val trueSpans = mutableListOf<SpanItem>()
    for ((i, c) in specialText.withIndex()) {
        if (c == startChar) {
            // index within the text once the markers are removed
            val trueIndex = i - trueSpans.size * 2
            trueSpans.add(SpanItem(trueIndex))
        } else if (c == endChar) {
            trueSpans.lastOrNull()?.takeIf { it.end == null }?.also {
                // Earlier spans each lost two markers and this one its start marker, so in
                // "a[bc]d" the ']' at index 4 maps to end 3.
                val trueIndex = i - (trueSpans.size * 2 - 1)
                it.end = trueIndex
                // Start maps back to the raw index just after '[', which gives "bc" in that
                // example.
                it.subText =
                    specialText.substring(it.start + trueSpans.size * 2 - 1, i)
            }
        }
    }

    textSize?.also {
        setTextSize(it)
    }

    // Unmarked text is set as it is, with no spans.
    if (trueSpans.isEmpty()) {
        this.text = specialText
        return
    }
    val builder =
        SpannableStringBuilder(specialText.replace(startChar.toString(), "")
            .replace(endChar.toString(), ""))

    for ((idx, span) in trueSpans.withIndex()) {
        // Segments opened but never closed get no spans, though they keep their index.
        val end = span.end ?: continue
        val clickableSpan: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    L.i("onClick: $idx ${span.toString()}")
                    onClickSpan(span, idx)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false // 不显示下划线
                }
            }
        builder.setSpan(clickableSpan, span.start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(foregroundColor), span.start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(
            StyleSpan(Typeface.BOLD), span.start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textSizeSpan?.also {
            // AbsoluteSizeSpan with dip=false takes pixels, so the sp value is converted first.
            val pxFontSizeSpan = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, it, this.resources.displayMetrics
            ).toInt()
            builder.setSpan(
                AbsoluteSizeSpan(pxFontSizeSpan, false),
                span.start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    this.text = builder
}
