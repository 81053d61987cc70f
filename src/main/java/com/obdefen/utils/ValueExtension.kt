package com.obdefen.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to px with the system display metrics, rounded to the nearest pixel, e.g. 13.dp() is 39
 * at density 3.
 */
fun Int.dp(): Int {
    return Math.round(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
    )
}
