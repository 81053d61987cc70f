/*
 * A FrameLayout that clips its drawing to a rounded rectangle the size of its measured bounds,
 * with corners taken from a stored Radius. Calling setRadius stores the corners and schedules a
 * redraw; until then onDraw clips nothing. The clip is set in onDraw, so the children drawn after
 * it are clipped too.
 */
package com.lorrelia.immos.widget.shadowlayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorrelia.immos.widget.shadowlayout.effet.Radius

internal class ShadowContentsLayout : FrameLayout {

    /**
     * Stays null until setRadius is called, which skips clipping.
     */
    private var radius: Radius? = null

    /**
     * Reused on every draw; it is reset before it is rebuilt.
     */
    private val path by lazy {
        Path()
    }

    constructor(context: Context) : super(context) {
        clipChildren = false
        clipToPadding = false
        // ViewGroups skip onDraw by default, so without this the clip would never be set.
        setWillNotDraw(false)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        clipChildren = false
        clipToPadding = false
        setWillNotDraw(false)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        clipChildren = false
        clipToPadding = false
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius == null) return
        val roundRect = RectF(
            0F,
            0F,
            measuredWidth.toFloat(),
            measuredHeight.toFloat()
        )
        path.reset()
        // Android reads this array as eight values, an x and y radius for each corner.
        path.addRoundRect(roundRect, radius!!.radiusArray, Path.Direction.CW)
        path.close()
        // Clip the following child drawing to the rounded outline
        canvas?.clipPath(path)
    }

    fun setRadius(radius: Radius) {
        this.radius = radius
        // Schedules the redraw from any thread so the new corners take effect.
        postInvalidate()
    }

    fun setStrokePadding(padding: Int) {
        // Applies the same inset to all four sides; for example, 4 keeps children 4 px from every
        // edge.
        setPadding(padding, padding, padding, padding)
    }
}
