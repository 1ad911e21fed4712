/*
 * Formats numbers for display: progress percentages, fixed one or two decimals with half-up
 * rounding, and second counts as hours or as clock time.
 */
package com.zenvatro.xiangxue.training.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 数字、价格、时长格式化
 */
public class FormatDataUtils {

    /**
     * 百分比进度保留一位小数，不超过100
     */
    public static double formatProgress(double progress) {
        // NaN and negative values give 0, and results are capped at 100, so 99.96 rounds to 100.0,
        // 150 gives 100 and 12.34 gives 12.3.
        if (Double.isNaN(progress) || progress < 0) return 0;
        return Math.min(100, new BigDecimal(progress).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * 保留一位小数
     */
    public static String format1(double value) {
        return format("0.0", value);
    }

    /**
     * 保留两位小数
     */
    public static String format2(double value) {
        return format("0.00", value);
    }

    /**
     * 秒数转小时，保留一位小数
     */
    public static String formatTime(double seconds) {
        // For example, 5400 seconds gives 1.5.
        return format1(seconds / 3600);
    }

    /**
     * 秒数转 mm:ss（满一小时为 HH:mm:ss）
     */
    public static String timeParse(double seconds) {
        // Rounds first, so 59.6 seconds becomes 60 and prints 01:00; from 3600 on an hours field
        // is added, as in 01:00:00.
        long total = Math.round(seconds);
        if (total >= 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", total / 60, total % 60);
    }

    private static String format(String pattern, double value) {
        // The decimal separator follows the default locale.
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
