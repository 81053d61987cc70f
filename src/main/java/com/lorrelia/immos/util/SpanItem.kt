/*
 * Holds one marked segment: start offset, plus end and text once closed.
 */
package com.lorrelia.immos.util

data class SpanItem(
    val start: Int,
    var end: Int? = null,
    var subText: String? = null
)
