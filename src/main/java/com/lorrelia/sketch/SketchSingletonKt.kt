/*
 * Exposes the shared Sketch as a Context extension that delegates to SketchSingleton.
 */
@file:JvmName("SketchSingletonKt")

package com.lorrelia.sketch

import android.content.Context
import com.lorrelia.sketch.core.Sketch

fun Context.getSketch(): Sketch {
    return SketchSingleton.sketch(this)
}
