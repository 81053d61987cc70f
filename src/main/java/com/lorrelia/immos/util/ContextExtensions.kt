/*
 * Walks the Context's baseContext chain until an Activity appears, else returns null.
 */
package com.lorrelia.immos.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.toActivity(): Activity? = when(this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.toActivity()
    else -> null
}
