/*
 * Logging sink for push code, with and without an attached throwable.
 */
package com.lorrelia.push.core;

/***************
 * 日志记录
 */

public abstract class PushExtLogger {
    public abstract void log(String tag, String content, Throwable throwable);
    public abstract void log(String tag, String content);
}
