package com.sj.base_core.util;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Startup task queue. Non-blocking tasks run on the main thread after execute, in the order
 * added, each in its own message, so the main thread can handle other work between them.
 */
public class AppStartup {

    private static final AppStartup instance = new AppStartup();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Queue<Runnable> nonBlocking = new LinkedList<>();

    private AppStartup() {
    }

    public static AppStartup getInstance() {
        return instance;
    }

    /**
     * 添加不阻塞启动的任务
     */
    public AppStartup addNonBlocking(Runnable task) {
        synchronized (nonBlocking) {
            nonBlocking.add(task);
        }
        return this;
    }

    /**
     * Starts running the queued tasks; tasks added afterwards wait for the next execute.
     */
    public void execute() {
        Queue<Runnable> tasks;
        synchronized (nonBlocking) {
            tasks = new LinkedList<>(nonBlocking);
            nonBlocking.clear();
        }
        postNext(tasks);
    }

    private void postNext(Queue<Runnable> tasks) {
        Runnable task = tasks.poll();
        if (task == null) {
            return;
        }
        mainHandler.post(() -> {
            task.run();
            postNext(tasks);
        });
    }
}
