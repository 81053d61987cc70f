/*
 * Stand-in for YCThreadPoolLib's cn.ycbjie.ycthreadpoollib.PoolThread (the library is not on
 * Maven Central): a fixed pool of java.util.concurrent threads whose async results are handed to
 * the main thread.
 */
package cn.ycbjie.ycthreadpoollib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import cn.ycbjie.ycthreadpoollib.callback.AsyncCallback;

public final class PoolThread {

    private final ExecutorService mPool;
    /** AsyncCallback methods run here, so they may touch views. */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private PoolThread(int size, int priority) {
        AtomicInteger count = new AtomicInteger();
        mPool = Executors.newFixedThreadPool(size, runnable -> {
            Thread thread = new Thread(runnable, "PoolThread-" + count.incrementAndGet());
            thread.setPriority(priority);
            return thread;
        });
    }

    /**
     * Runs the task on a pool thread.
     */
    public void execute(Runnable runnable) {
        mPool.execute(runnable);
    }

    /**
     * Runs the callable on a pool thread. The callback hears onStart, then onSuccess with the
     * value or onFailed with what it threw, all on the main thread.
     */
    public <T> void async(Callable<T> callable, AsyncCallback<T> callback) {
        mPool.execute(() -> {
            String threadName = Thread.currentThread().getName();
            mMainHandler.post(() -> callback.onStart(threadName));
            try {
                T value = callable.call();
                mMainHandler.post(() -> callback.onSuccess(value));
            } catch (Throwable t) {
                mMainHandler.post(() -> callback.onFailed(t));
            }
        });
    }

    /**
     * Builds a PoolThread: ThreadBuilder.createFixed(n).setPriority(p).build().
     */
    public static final class ThreadBuilder {
        private final int mSize;
        private int mPriority = Thread.NORM_PRIORITY;

        private ThreadBuilder(int size) {
            mSize = size;
        }

        /**
         * A pool of exactly size threads.
         */
        public static ThreadBuilder createFixed(int size) {
            return new ThreadBuilder(size);
        }

        /**
         * Java thread priority of the pool's threads, Thread.MIN_PRIORITY (1) to
         * Thread.MAX_PRIORITY (10).
         */
        public ThreadBuilder setPriority(int priority) {
            mPriority = priority;
            return this;
        }

        public PoolThread build() {
            return new PoolThread(mSize, mPriority);
        }
    }
}
