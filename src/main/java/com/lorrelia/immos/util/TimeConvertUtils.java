/*
 * Turns epoch-millisecond timestamps and second or millisecond durations into display strings
 * using fixed patterns. It also chooses between time-of-day, month-day and full-date forms for
 * chat messages. Date formatters build a new SimpleDateFormat on every call with the default
 * locale, and they use the default zone unless a zone id is given. Duration helpers produce
 * clock-style text, or text with unit labels drawn from string resources. A GMT helper renders a
 * zone's raw offset.
 */
package com.lorrelia.immos.util;

import android.content.Context;
import android.text.TextUtils;

import com.lorrelia.immos.R;
import com.sj.base_core.util.L;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeConvertUtils {

    /**
     * The numeric suffixes in these names do not match the formatDateN methods; e.g. formatDate6
     * uses NORMAL_DATE_FORMAT and formatDate8 uses NORMAL_DATE_FORMAT7.
     */
    private static final String NORMAL_DATE_FORMAT1 = "yyyy-MM-dd-HH:mm:ss";
    private static final String NORMAL_DATE_FORMAT2 = "yyyy-MM-dd";
    private static final String NORMAL_DATE_FORMAT10 = "HH:mm:ss";
    private static final String NORMAL_DATE_FORMAT3 = "yyyy年MM月dd日";
    private static final String NORMAL_DATE_FORMAT6 = "yyyy";
    private static final String NORMAL_DATE_FORMAT4 = "MM月dd日";
    private static final String NORMAL_DATE_FORMAT8 = "MM月dd日 HH:mm";
    private static final String NORMAL_DATE_FORMAT5 = "HH:mm";
    private static final String NORMAL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String NORMAL_DATE_FORMAT0 = "yyyy-MM-dd HH:mm";
    private static final String NORMAL_DATE_FORMAT7 = "yyyy年MM月dd日 HH时mm分";
    private static final String SPECIFIC_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss:SSS";

    public static String formatDate1(long time) {
        return new SimpleDateFormat(NORMAL_DATE_FORMAT1).format(new Date(time));
    }

    public static String formatDate2(long time) {
        return new SimpleDateFormat(NORMAL_DATE_FORMAT2).format(new Date(time));
    }

    public static String formatDate3(long time) {
        return new SimpleDateFormat(NORMAL_DATE_FORMAT3).format(new Date(time));
    }

    public static String formatDate4(long time) {
        return new SimpleDateFormat(NORMAL_DATE_FORMAT4).format(new Date(time));
    }

    public static String formatDate6(long time) {
        return new SimpleDateFormat(NORMAL_DATE_FORMAT).format(new Date(time));
    }

    public static String formatDate11(long time) {
        return new SimpleDateFormat(NORMAL_DATE_FORMAT0).format(new Date(time));
    }

    /**
     * The input is read as epoch seconds, and appending "000" turns it into milliseconds, e.g.
     * "1700000000" becomes 1700000000000. The literal "null" or an empty string means the current
     * time. A null reference throws on equals, and non-numeric text throws NumberFormatException.
     */
    public static String formatDate6(String time) {
        if (time.equals("null") || time.equals("")) {
            time = Long.toString(new Date().getTime());
        } else {
            time += "000";
        }
        long newTime = Long.parseLong(time);
        return new SimpleDateFormat(NORMAL_DATE_FORMAT).format(newTime);
    }

    public static String formatDate7(long time) {
        return new SimpleDateFormat(SPECIFIC_DATE_FORMAT).format(new Date(time));
    }

    public static String formatDate8(long time) {
        return new SimpleDateFormat(NORMAL_DATE_FORMAT7).format(new Date(time));
    }


    public static String formatDate9(long time) {
        return new SimpleDateFormat(NORMAL_DATE_FORMAT8).format(new Date(time));
    }

    public static String formatDateByTimeZone(long time, String timeZoneId) {
        SimpleDateFormat format = new SimpleDateFormat(NORMAL_DATE_FORMAT8);
        TimeZone timeZone = TimeZone.getDefault();
        // A null or empty id keeps the device zone; TimeZone.getTimeZone falls back to GMT for an
        // unknown id.
        timeZone = TextUtils.isEmpty(timeZoneId) ? timeZone : TimeZone.getTimeZone(timeZoneId);
        format.setTimeZone(timeZone);
        return format.format(new Date(time));
    }

    public static String formatDateByTimeZone_y_M_d(long time, String timeZoneId) {
        SimpleDateFormat format = new SimpleDateFormat(NORMAL_DATE_FORMAT3);
        TimeZone timeZone = TimeZone.getDefault();
        timeZone = TextUtils.isEmpty(timeZoneId) ? timeZone : TimeZone.getTimeZone(timeZoneId);
        format.setTimeZone(timeZone);
        return format.format(new Date(time));
    }

    public static String formatDate10(long time) {
        return new SimpleDateFormat(NORMAL_DATE_FORMAT10).format(new Date(time));
    }

    /**
     * Whole hours are discarded before the minutes are taken, e.g. 3725 gives minute 2 and second
     * 5, so "02:05"; the hour is lost.
     */
    public static String formatSecondTime(int second) {
        int minute = second % 3600 / 60;
        second = second % 60;
        return String.format("%02d:", minute) + String.format("%02d", second);
    }

    public static String formatLongTime(long second) {
        return formatSecondTime(millisToSecond(second));
    }

    /**
     * Rounds up to whole seconds, e.g. 1001 ms gives 2 and 0 gives 0; for negatives, -1500 gives
     * -1.
     */
    public static int millisToSecond(long millisecond) {
        return (int) Math.ceil(Double.valueOf(millisecond) / 1000);
    }

    /**
     * Compares yyyy-MM-dd strings for the given time and for now in the default zone, so any time
     * on the same calendar day counts as today.
     */
    public static boolean isToday(long time) {
        SimpleDateFormat formatter = new SimpleDateFormat(NORMAL_DATE_FORMAT2);
        return formatter.format(new Date(time)).equalsIgnoreCase(formatter.format(new Date()));
    }

    public static String getYear() {
        SimpleDateFormat formatter = new SimpleDateFormat(NORMAL_DATE_FORMAT6);
        return formatter.format(new Date());
    }

    public static String getYear(long time) {
        SimpleDateFormat formatter = new SimpleDateFormat(NORMAL_DATE_FORMAT6);
        return formatter.format(new Date(time));
    }

    public static String getHourMinute(long time, String timeZoneId) {
        SimpleDateFormat formatter = new SimpleDateFormat(NORMAL_DATE_FORMAT5);
        TimeZone timeZone = TimeZone.getDefault();
        timeZone = TextUtils.isEmpty(timeZoneId) ? timeZone : TimeZone.getTimeZone(timeZoneId);
        formatter.setTimeZone(timeZone);
        return formatter.format(new Date(time));
    }

    /**
     * 聊天界面时间显示
     */
    public static String getChatTime(long time) {
        // Today gives HH:mm in the device zone. A year before the current one gives the full
        // Chinese-style date. Anything else, including future years, gives month and day only.
        if (isToday(time)) {
            return getHourMinute(time, "");
        }
        String year = getYear();
        String str_year = getYear(time);//获取消息时间年份
        int cur_year = Integer.valueOf(year);//当前年份
        int dest_year = Integer.valueOf(str_year);//消息时间年份
        if (dest_year < cur_year) {//时间不在今年
            return formatDate3(time);
        }
        return formatDate4(time);
    }

    /**
     * Same year rule as getChatTime but without the today branch, so a time from today still shows
     * month and day.
     */
    public static String getChatTopTipTime(long time) {
        String year = getYear();
        String str_year = getYear(time);//获取消息时间年份
        int cur_year = Integer.valueOf(year);//当前年份
        int dest_year = Integer.valueOf(str_year);//消息时间年份
        if (dest_year < cur_year) {//时间不在今年
            return formatDate3(time);
        }
        return formatDate4(time);
    }

    /**
     * 视频/音频时长
     */
    public static String getMediaFileDuration(Context context, int totalDuration) {
        String durationTime;
        // e.g. 45 gives "00:45", 125 gives "02:05" and 3725 gives "01:02:05"; the hour field
        // appears only from 3600 up.
        if (totalDuration < 60) {
            durationTime = String.format("00:%02d", totalDuration % 60);
        } else if (totalDuration < 3600) {
            durationTime = String.format("%02d:%02d", totalDuration / 60, totalDuration % 60);
        } else {
            durationTime = String.format("%02d:%02d:%02d", totalDuration / 3600, totalDuration % 3600 / 60, totalDuration % 60);
        }
        return durationTime;
    }

    /**
     * 音视频呼叫时长
     *
     * @param totalDuration 时长，单位：秒
     */
    public static String getMediaCallsDuration(Context context, int totalDuration) {
        String durationTime;
        if (totalDuration < 60) {
            // Localized unit labels are concatenated into the format between two-digit fields,
            // e.g. 125 gives "02" + minute label + "05" + second label.
            durationTime = String.format("%02d" + context.getResources().getString(R.string.picker_second), totalDuration % 60);
        } else if (totalDuration < 3600) {
            durationTime = String.format("%02d" + context.getResources().getString(R.string.picker_minute) + "%02d"
                    + context.getResources().getString(R.string.picker_second), totalDuration / 60, totalDuration % 60);
        } else {
            durationTime = String.format("%02d" + context.getResources().getString(R.string.picker_hours) + "%02d"
                    + context.getResources().getString(R.string.picker_minute) + "%02d"
                    + context.getResources().getString(R.string.picker_second), totalDuration / 3600, totalDuration % 3600 / 60, totalDuration % 60);
        }
        return durationTime;
    }


    public static String videoMillisToString(long millis, boolean showUnit) {
        // The sign is recorded once, and every field is taken from the absolute value, so each
        // part is non-negative and only one leading "-" is written.
        boolean isNegative = millis < 0;

        int s = (int) (Math.abs(millis) / 1000 % 60);
        int m = (int) (Math.abs(millis) / 1000 / 60 % 60);
        long hours = Math.abs(millis) / 1000 / 60 / 60;
        int h = (int) hours;

        // Locale.US keeps ASCII digits, and the "00" pattern pads single digits, e.g. 2 becomes
        // "02".
        DecimalFormat decimalFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        decimalFormatter.applyPattern("00");

        StringBuilder sb = new StringBuilder();
        if (showUnit) {
            // e.g. 3,725,000 ms gives "1h02min", 125,000 gives "2min" with the seconds dropped,
            // and 45,000 gives "45s".
            if (hours > 0) {
                sb.append(isNegative ? "-" : "")
                        .append(h).append("h")
                        .append(decimalFormatter.format(m))
                        .append("min");
            } else if (m > 0) {
                sb.append(isNegative ? "-" : "")
                        .append(m).append("min");
            } else {
                sb.append(isNegative ? "-" : "")
                        .append(s).append("s");
            }

        } else {
            // e.g. 3,725,000 ms gives "1:02:05" and 125,000 gives "2:05"; the leading field is
            // never padded.
            if (hours > 0) {
                sb.append(isNegative ? "-" : "")
                        .append(h).append(":")
                        .append(decimalFormatter.format(m)).append(":")
                        .append(decimalFormatter.format(s));
            } else {
                sb.append(isNegative ? "-" : "")
                        .append(m).append(":")
                        .append(decimalFormatter.format(s));
            }
        }
        return sb.toString();
    }

    public static String getTimeZoneGmtString(String timeZoneId) {
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
        // The raw offset ignores daylight saving, so the label shows the standard offset at any
        // time of year.
        long offset = timeZone.getRawOffset();
        String displayStr = TimeZone.getTimeZone(timeZoneId).getDisplayName();
        String fh = offset >= 0 ? "+" : "-";
        // e.g. +19,800,000 ms gives hours 5 and minutes 30, so "(GMT+05:30) " with a trailing
        // space; -12,600,000 gives "(GMT-03:30) ".
        int hours = Math.abs((int) (offset / 3600 / 1000));
        int minites = Math.abs(getCurrentMinute(offset));
        String myGMT = String.format(Locale.ROOT, "(GMT%s%02d:%02d) ", fh, hours, minites);
        L.e("时区-->>" + timeZoneId + "--->" + displayStr + " --->" + myGMT);
        return myGMT;
    }

    private static int getCurrentMinute(long offset) {
        // The cast binds to offset before the modulo, and the remainder keeps the sign of the
        // offset; e.g. -12,600,000 gives -1,800,000 and then -30, which the caller makes positive
        // with abs.
        return (int) offset % (60 * 60 * 1000) / (60 * 1000);
    }



}
