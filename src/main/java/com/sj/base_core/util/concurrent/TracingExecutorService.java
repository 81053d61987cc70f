package com.sj.base_core.util.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool whose tasks keep the stack of the execute call: when a task throws, that stack is
 * added to the exception (as suppressed), so a crash shows where the task was submitted.
 */
public class TracingExecutorService extends ThreadPoolExecutor {

    public TracingExecutorService(int corePoolSize,
                                  int maximumPoolSize,
                                  long keepAliveTime,
                                  TimeUnit unit,
                                  BlockingQueue<Runnable> workQueue,
                                  ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    @Override
    public void execute(Runnable command) {
        Throwable callSite = new Throwable("Submitted from here");
        super.execute(() -> {
            try {
                command.run();
            } catch (RuntimeException | Error e) {
                e.addSuppressed(callSite);
                throw e;
            }
        });
    }
}
