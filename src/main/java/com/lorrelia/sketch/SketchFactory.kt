/*
 * Supplies a custom Sketch when SketchSingleton creates its shared instance.
 */
package com.lorrelia.sketch

import com.lorrelia.sketch.core.Sketch

interface SketchFactory {
    fun createSketch(): Sketch
}
