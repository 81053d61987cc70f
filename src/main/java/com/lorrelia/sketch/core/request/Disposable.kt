package com.lorrelia.sketch.core.request

import kotlinx.coroutines.Deferred

/**
 * A running request. [job] completes with its result; dispose cancels it, and nothing is shown
 * then.
 */
interface Disposable<T> {
    val job: Deferred<T>

    fun dispose()
}

internal class JobDisposable<T>(override val job: Deferred<T>) : Disposable<T> {
    override fun dispose() {
        job.cancel()
    }
}
