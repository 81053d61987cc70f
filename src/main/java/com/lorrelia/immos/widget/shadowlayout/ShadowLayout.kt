package com.lorrelia.immos.widget.shadowlayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lorrelia.immos.widget.shadowlayout.effet.Radius

/**
 * Rounded box with a filled background and any number of drop shadows around it. Its children are
 * put in an inner ShadowContentsLayout that clips them to the same rounded corners. The shadows
 * are drawn around the box, so the parent must leave room for them and not clip them.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private class Shadow(val blur: Float, val offsetX: Float, val offsetY: Float, val color: Int)

    private val contents = ShadowContentsLayout(context)
    private val shadows = mutableListOf<Shadow>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val path = Path()
    private var backgroundFillColor = Color.TRANSPARENT
    private var radius = Radius(0f, 0f, 0f, 0f)

    init {
        // FrameLayout skips onDraw unless told otherwise.
        setWillNotDraw(false)
        clipChildren = false
        clipToPadding = false
        super.addView(contents, -1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        contents.setRadius(radius)
    }

    /**
     * Children, from a layout or from code, go into the clipping contents layout.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child === contents) {
            super.addView(child, index, params)
        } else {
            contents.addView(child, index, params)
        }
    }

    fun updateBackgroundColor(color: Int) {
        backgroundFillColor = color
        invalidate()
    }

    /**
     * Sets the same radius in px on all four corners.
     */
    fun updateRadius(radius: Float) {
        this.radius = Radius(radius, radius, radius, radius)
        contents.setRadius(this.radius)
        invalidate()
    }

    /**
     * Adds a shadow of the given blur radius, offset (px) and colour under the box.
     */
    fun addBackgroundShadow(blur: Float, offsetX: Float, offsetY: Float, color: Int) {
        shadows.add(Shadow(blur, offsetX, offsetY, color))
        invalidate()
    }

    fun removeAllBackgroundShadows() {
        shadows.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius.radiusArray, Path.Direction.CW)
        paint.style = Paint.Style.FILL
        for (shadow in shadows) {
            // The shadow is cast by an opaque shape; the fill drawn next covers the shape itself.
            paint.color = shadow.color
            paint.setShadowLayer(shadow.blur, shadow.offsetX, shadow.offsetY, shadow.color)
            canvas.drawPath(path, paint)
        }
        paint.clearShadowLayer()
        paint.color = backgroundFillColor
        canvas.drawPath(path, paint)
    }
}
