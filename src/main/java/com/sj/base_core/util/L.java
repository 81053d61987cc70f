package com.sj.base_core.util;

import android.util.Log;

import java.util.Locale;

/**
 * 日志工具, on android.util.Log under one tag; DBLog entries also go to the app-log sink.
 * The (format, args...) forms go through String.format; with no args the text is logged as is,
 * so a '%' in a plain message is safe.
 */
public class L {

    private static final String TAG = "L";
    private static final String DB_TAG = "DBLog";

    /**
     * DBLog type of error entries; the other types (net, init, data, ...) are categories.
     */
    private static final int DB_LOG_TYPE_ERROR = 1000;

    /**
     * Takes each DBLog entry for the app-log table; the app sets it at its start, base_core knows no database.
     */
    public interface DBLogSink {
        void write(int type, String msg);
    }

    private static volatile DBLogSink dbLogSink;

    public static void setDBLogSink(DBLogSink sink) {
        dbLogSink = sink;
    }

    public static void v(String format, Object... args) {
        Log.v(TAG, format(format, args));
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /**
     * 带自定义tag
     */
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String format, Object... args) {
        Log.w(TAG, format(format, args));
    }

    /**
     * Logs any value; a Throwable is logged with its stack trace.
     */
    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, Log.getStackTraceString((Throwable) msg));
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    /**
     * 分类日志. type is the log category shown in the app log screen (10 net, 30 init, 40 other,
     * 50 data, 1000 error); it is written in front of the message. Type 1000 goes out at error
     * level, the others at info level. The entry is also handed to the sink set by setDBLogSink.
     */
    public static void DBLog(int type, String format, Object... args) {
        String msg = "[" + type + "]" + format(format, args);
        if (type == DB_LOG_TYPE_ERROR) {
            Log.e(DB_TAG, msg);
        } else {
            Log.i(DB_TAG, msg);
        }
        if (dbLogSink != null) {
            dbLogSink.write(type, msg);
        }
    }

    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(format);
        }
        return String.format(Locale.ENGLISH, format, args);
    }
}
