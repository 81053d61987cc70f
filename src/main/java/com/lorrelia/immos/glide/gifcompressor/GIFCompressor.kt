/*
 * Runs GIF compression in the background on one thread pool that every caller shares. compress
 * wraps the options in a CompressJob with the application context and queues it, returning at once
 * without waiting for the job to finish.
 */
package com.lorrelia.immos.glide.gifcompressor

import android.content.Context
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmStatic

object GIFCompressor {

    private val executor: ThreadPoolExecutor

    init {
        val processorCount = Runtime.getRuntime().availableProcessors()
        // Core and maximum sizes are equal, so the pool stays at processors plus one threads, for
        // example 5 threads on a 4-core device.
        val corePoolSize = processorCount + 1
        val maximumPoolSize = processorCount + 1
        val keepAliveTime = 60L
        val timeUnit = TimeUnit.SECONDS
        // Unbounded, so extra jobs wait here instead of being rejected.
        val workQueue = LinkedBlockingQueue<Runnable>()
        val threadFactory = Factory()
        executor = ThreadPoolExecutor(
            corePoolSize,
            maximumPoolSize,
            keepAliveTime,
            timeUnit,
            workQueue,
            threadFactory
        )
    }

    @JvmStatic
    fun compress(context: Context, options: CompressOptions) {
        executor.submit(CompressJob(context.applicationContext, options))
    }

    private class Factory : ThreadFactory {

        private val count = AtomicInteger(1)
        override fun newThread(runnable: Runnable): Thread {
            // The counter starts at 1, so threads are named " Thread #1", " Thread #2" and so on.
            return Thread(runnable, " Thread #" + count.getAndIncrement())
        }

    }

}
