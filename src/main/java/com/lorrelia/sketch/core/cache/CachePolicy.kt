package com.lorrelia.sketch.core.cache

/**
 * Whether a cache (memory, result or download) is read and written for a request.
 */
enum class CachePolicy {
    ENABLED,
    DISABLED;

    val isEnabled: Boolean
        get() = this == ENABLED
}
