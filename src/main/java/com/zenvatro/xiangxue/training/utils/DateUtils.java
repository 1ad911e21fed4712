/*
 * Parses server timestamps, trying the full date-time pattern and then the date-only one, and
 * reformats them into display patterns. When neither pattern parses, it returns the input with
 * null turned into an empty string. It also compares dates by day and formats second counts as
 * clock time. Each call builds its own SimpleDateFormat, so calls share no formatter.
 */
package com.zenvatro.xiangxue.training.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化，服务器时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    /**
     * 当天日期 yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE, Locale.getDefault()).format(new Date());
    }

    /**
     * 按天比较两个日期，date1晚于date2返回1，同一天返回0，早于返回-1
     */
    public static int compareDate(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat(DATE, Locale.getDefault());
        try {
            // The date-only pattern reads only the leading date and ignores any trailing time, so
            // a bare date and the same date with a time compare as 0.
            return Integer.signum(format.parse(date1).compareTo(format.parse(date2)));
        } catch (Exception e) {
            // Any failure, including a null input, falls back to comparing the raw strings, which
            // follows day order for zero-padded yyyy-MM-dd text.
            return Integer.signum(StringUtils.formatNull(date1).compareTo(StringUtils.formatNull(date2)));
        }
    }

    /**
     * 把服务器时间转成pattern格式，无法解析时原样返回
     */
    public static String formatDate(String date, String pattern) {
        Date parsed = parse(date);
        return parsed == null ? StringUtils.formatNull(date) : new SimpleDateFormat(pattern, Locale.getDefault()).format(parsed);
    }

    public static String formatDateForLecShow(String date) {
        return formatDate(date, "MM-dd HH:mm");
    }

    public static String formatDateForMedal(String date) {
        return formatDate(date, "yyyy.MM.dd");
    }

    public static String formatDateForOrder(String date) {
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    public static String stringToFormatDate(String date) {
        return formatDate(date, "yyyy.MM.dd");
    }

    /**
     * 秒数转 HH:mm:ss
     */
    public static String formatTimeLong(double seconds) {
        // Rounds to whole seconds first: 3725.4 becomes 3725, printed as 01:02:05, and hours are
        // not capped at two digits.
        long total = Math.round(seconds);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60);
    }

    private static Date parse(String date) {
        if (StringUtils.isNull(date)) return null;
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat(DATE, Locale.getDefault()).parse(date);
            } catch (ParseException e1) {
                return null;
            }
        }
    }
}
