package com.sj.base_core.util.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared background executors. Each has a fixed number of threads and an unbounded queue, and
 * its threads end after a minute idle.
 */
public class SignalExecutors {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * CPU-bound work: CPU count minus one, kept within 2 to 4 threads.
     */
    public static final ExecutorService BOUNDED =
            newFixedExecutor("bounded", Math.max(2, Math.min(CPU_COUNT - 1, 4)));

    /**
     * Database, file and network work, which mostly waits, so more threads.
     */
    public static final ExecutorService BOUNDED_IO = newFixedExecutor("bounded-io", 16);

    /**
     * One thread: tasks run one at a time in submission order.
     */
    public static final ExecutorService SERIAL = newFixedExecutor("serial", 1);

    private static ExecutorService newFixedExecutor(String name, int threadCount) {
        TracingExecutorService executor = new TracingExecutorService(threadCount, threadCount,
                60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory(name));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    private static class NamedThreadFactory implements ThreadFactory {

        private final String name;
        private final AtomicInteger counter = new AtomicInteger();

        NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, name + "-" + counter.incrementAndGet());
        }
    }
}
