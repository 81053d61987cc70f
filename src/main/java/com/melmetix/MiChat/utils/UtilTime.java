/*
 * Keeps a server-aligned clock and formats millisecond timestamps. setServerTime records the
 * server time together with the device's time-since-boot counter. getTimeStamp then adds the time
 * elapsed since that moment, so later wall-clock changes on the device do not shift its result.
 * The formatting and same-day helpers use the device's default time zone.
 */
package com.melmetix.MiChat.utils;

import android.os.SystemClock;

import com.sj.base_core.util.L;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class UtilTime {
    private static final int FIFTEEN_MINUTE = 900;
    private static final int FIVE_MINUTE = 300;
    private static final int HALF_HOUR = 1800;
    private static final int ONE_DAY = 86400;
    private static final int ONE_HOUR = 3600;
    private static final int ONE_MINUTE = 60;
    private static long mServerTime;
    private static long mRunTimeOffset;//记录服务器时间创建时候的手机开机时间
    public static void setServerTime(long serverTime) {
        mServerTime = serverTime;
        // elapsedRealtime keeps counting through deep sleep, so the offset stays valid while the
        // device is suspended.
        mRunTimeOffset = SystemClock.elapsedRealtime();

        long localTime = System.currentTimeMillis();
        L.DBLog(40, "服务器时间[%s],手机时间[%s],相差[%s]", formatTime_YMDHMS_SSZ(serverTime),
                formatTime_YMDHMS_SSZ(localTime), mServerTime - localTime + "");
    }

    public static long getTimeStamp() {
        // Example: server time 1,000,000 set at elapsed 50,000; at elapsed 53,000 this returns
        // 1,003,000. Until a positive server time is set, it falls back to the device clock.
        if (mServerTime <= 0)
            return System.currentTimeMillis();
        else
            return mServerTime + SystemClock.elapsedRealtime() - mRunTimeOffset;
    }

    public  static int getTimeStampSecond(){
        return (int)(getTimeStamp()/1000);
    }

    public static String formatTime_YMDHMS(long lTime) {
        if (lTime <= 0) {
            return "";
        }
        // Values below Integer.MAX_VALUE are taken as seconds and scaled to milliseconds, so a
        // seconds value and its millisecond form print alike. Non-positive input gives "". The SSZ
        // variant below follows the same rules.
        if (lTime < Integer.MAX_VALUE) {
            lTime = lTime * 1000;
        }
        Date tDate = new Date(lTime);
        SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(tDate);
    }

    public static String formatTime_YMDHMS_SSZ(long lTime) {
        if (lTime <= 0) {
            return "";
        }
        if (lTime < Integer.MAX_VALUE) {
            lTime = lTime * 1000;
        }
        Date tDate = new Date(lTime);
        SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss.SSS");
        return simpleDateFormat.format(tDate);
    }

    //判断是否为同一天内
    public static boolean isSameDay(long ts0, long ts1) {
        String format = "yyyy-MM-dd";
        SimpleDateFormat df = new SimpleDateFormat(format);

        // Unlike the formatters, there is no seconds scaling here, so both arguments must be
        // milliseconds.
        Date dateTime0 = new Date(ts0);
        Date dateTime1 = new Date(ts1);
        String tempstr0 = df.format(dateTime0);
        String tempstr1 = df.format(dateTime1);

        return tempstr0.equalsIgnoreCase(tempstr1);
    }

    public static long getTimeForTimeZone(int year, int month, int day, int hour, int minute, int second, String timezone) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        // The zone is set before getTime computes the instant, so the fields are read as
        // wall-clock time in that zone. month is 0-based, and milliseconds stay 0 after clear().
        calendar.setTimeZone(TimeZone.getTimeZone(timezone));
        Date ptime = calendar.getTime();
        long timeVal = 0;
        timeVal = ptime.getTime();
        return timeVal;
    }

    public static long getTimeForTimeZone(long time, String timeZone) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);

        // Splits time into device-local fields and re-reads them in timeZone. With the device at
        // UTC+8, a time showing 12:00 converted to "UTC" returns the instant of 12:00 UTC, eight
        // hours later. Milliseconds are dropped.
        return getTimeForTimeZone(cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND),
                timeZone
        );
    }
}
