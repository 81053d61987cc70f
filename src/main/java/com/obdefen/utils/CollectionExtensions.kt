package com.obdefen.utils

/**
 * The first element that matches, or null when none does.
 */
fun <T> Iterable<T>.findOrNull(predicate: (T) -> Boolean): T? {
    for (item in this) {
        if (predicate(item)) return item
    }
    return null
}

/**
 * Kotlin's map for Java callers: a new list with each element transformed, in order.
 */
fun <T, R> Iterable<T>.mapJava(transform: (T) -> R): List<R> {
    return this.map(transform)
}

/**
 * True when every element matches; an empty collection gives true.
 */
fun <T> Iterable<T>.allMatchJava(predicate: (T) -> Boolean): Boolean {
    return this.all(predicate)
}

/**
 * True when no element matches; an empty collection gives true.
 */
fun <T> Iterable<T>.noneMatchJava(predicate: (T) -> Boolean): Boolean {
    return this.none(predicate)
}
