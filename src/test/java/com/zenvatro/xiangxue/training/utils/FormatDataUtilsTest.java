/*
 * Pins the exact strings and numbers that FormatDataUtils and DateUtils give for prices,
 * discounts, durations, progress and server dates, with one input checked against one expected
 * output in each assertion.
 */
package com.zenvatro.xiangxue.training.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FormatDataUtilsTest {

    @Test
    public void pricesDiscountsDurationsAndProgressAsScreensShowThem() {
        assertEquals("99.00", FormatDataUtils.format2(99));
        // 0.125 is exactly representable, so expecting 0.13 means two-decimal formatting rounds
        // half up, not half to even.
        assertEquals("0.13", FormatDataUtils.format2(0.125));
        assertEquals("6.0", FormatDataUtils.format1(30d / 50 * 10));
        assertEquals("8.5", FormatDataUtils.format1(85d / 100 * 10));
        // 5400 seconds are expected as 1.5, which is hours with one decimal.
        assertEquals("1.5", FormatDataUtils.formatTime(5400));
        assertEquals("05:07", FormatDataUtils.timeParse(307));
        // From 3600 seconds on, an hour field is added: 3605 is 1 h, 0 min and 5 s.
        assertEquals("01:00:05", FormatDataUtils.timeParse(3605));
        assertEquals(35.6, FormatDataUtils.formatProgress(0.356 * 100), 0);
        assertEquals(25.0, FormatDataUtils.formatProgress(300d / 1200 * 100), 0);
        // Percentages above 100 are expected to be capped at 100.
        assertEquals(100.0, FormatDataUtils.formatProgress(130), 0);
    }

    @Test
    public void serverDatesAreReformatted() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, DateUtils.getCurrentDate());
        assertEquals("2019年03月", DateUtils.formatDate("2019-03-08 10:20:30", "yyyy年MM月"));
        assertEquals("2019-03-08 10:20", DateUtils.formatDateForOrder("2019-03-08 10:20:30"));
        assertEquals("2019.03.08", DateUtils.formatDateForMedal("2019-03-08"));
        assertEquals("", DateUtils.stringToFormatDate(null));
        assertEquals("01:02:03", DateUtils.formatTimeLong(3723));
        // Only the calendar day counts, so 23:59:59 on 03-08 still equals 03-08.
        assertEquals(1, DateUtils.compareDate("2019-03-09 00:00:00", "2019-03-08"));
        assertEquals(0, DateUtils.compareDate("2019-03-08 23:59:59", "2019-03-08"));
        assertEquals(-1, DateUtils.compareDate("2019-03-07", "2019-03-08"));
    }
}
