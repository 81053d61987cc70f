package com.sj.base_core.util;

import android.os.Handler;
import android.os.Looper;

import com.sj.base_core.util.concurrent.TracingExecutorService;

import java.util.concurrent.Executor;

/**
 * 线程工具: main-thread posting and executors that keep the submitting call site.
 */
public class ThreadUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 是否是主线程
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Always queues the runnable on the main thread, even when called from it.
     */
    public static void postToMain(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    /**
     * Runs the runnable now when already on the main thread, otherwise queues it there.
     */
    public static void runOnMain(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnMainDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * Removes the runnable's pending runs posted through this class.
     */
    public static void cancelRunnableOnMain(Runnable runnable) {
        MAIN_HANDLER.removeCallbacks(runnable);
    }

    /**
     * Wraps executor so a task that throws carries the stack of the execute call, which shows
     * where the task was submitted. A TracingExecutorService already does this and is returned
     * as is.
     */
    public static Executor trace(Executor executor) {
        if (executor instanceof TracingExecutorService) {
            return executor;
        }
        return command -> {
            Throwable callSite = new Throwable("Submitted from here");
            executor.execute(() -> {
                try {
                    command.run();
                } catch (RuntimeException | Error e) {
                    e.addSuppressed(callSite);
                    throw e;
                }
            });
        };
    }
}
