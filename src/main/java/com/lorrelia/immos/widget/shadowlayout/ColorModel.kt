/*
 * Holds alpha, red, green and blue channel integers as one comparable value.
 */
package com.lorrelia.immos.widget.shadowlayout

internal data class ColorModel(
    val alpha: Int,
    val red: Int,
    val green: Int,
    val blue: Int
)
