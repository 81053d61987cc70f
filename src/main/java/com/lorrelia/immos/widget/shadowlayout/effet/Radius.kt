package com.lorrelia.immos.widget.shadowlayout.effet

/**
 * Corner radii in px, clockwise from the top left.
 */
class Radius(
    val topLeft: Float,
    val topRight: Float,
    val bottomRight: Float,
    val bottomLeft: Float
) {

    /**
     * The x and y radius of each corner, in the order Path.addRoundRect reads them.
     */
    val radiusArray: FloatArray
        get() = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
}
