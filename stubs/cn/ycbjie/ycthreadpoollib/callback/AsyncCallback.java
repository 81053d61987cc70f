/*
 * Stand-in for YCThreadPoolLib's cn.ycbjie.ycthreadpoollib.callback.AsyncCallback (the library is
 * not on Maven Central). PoolThread.async reports through it on the main thread.
 */
package cn.ycbjie.ycthreadpoollib.callback;

/**
 * Result of one {@link cn.ycbjie.ycthreadpoollib.PoolThread#async} task.
 *
 * @param <T> what the task's Callable returns
 */
public interface AsyncCallback<T> {

    /**
     * The task returned; value may be null.
     */
    void onSuccess(T value);

    /**
     * The task threw.
     */
    void onFailed(Throwable t);

    /**
     * The task starts on the pool thread of that name.
     */
    void onStart(String threadName);
}
