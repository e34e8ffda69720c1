/*
 * Tests DateUtils conversions between day strings, millisecond times and second-count strings,
 * plus the picker end date from KCM20.
 */
package com.eb.new_line_seller.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilsTest {

    /**
     * Builds a second-count string from the day's start that getTimeDD gives, divided by 1000 to
     * drop milliseconds, plus an offset; for example, an offset of 3600 + 60 + 1 = 3661 lands at
     * 01:01:01 on that day, so the formatters must read it in the same time zone as getTimeDD.
     */
    private static String seconds(String day, int offsetSeconds) {
        return String.valueOf(DateUtils.getTimeDD(day) / 1000 + offsetSeconds);
    }

    @Test
    public void serverSecondsAreFormatted() {
        String time = seconds("2024-03-05", 3600 + 60 + 1);
        assertEquals("2024-03-05 01:01:01", DateUtils.DateFormat_ymdhms(time));
        assertEquals("2024-03-05 01:01", DateUtils.DateFormating(time));
        assertEquals("2024-03-05", DateUtils.DateFormat_ymds(time));
        // The literal text null gives the empty string instead of a parse failure.
        assertEquals("", DateUtils.DateFormat_ymds("null"));
    }

    @Test
    public void pickedDateRoundTripsThroughServerForm() {
        // getTimeDDSS turns a picked day into the second-count form, and DateFormat_ymds turns it
        // back into the same day; empty input gives empty output.
        assertEquals("2024-03-05", DateUtils.DateFormat_ymds(DateUtils.getTimeDDSS("2024-03-05")));
        assertEquals("", DateUtils.getTimeDDSS(""));
    }

    @Test
    public void dayParseOrdersBeginAndEnd() {
        assertEquals(DateUtils.getTimeDD("2024-03-05"), DateUtils.getTimeDD("2024-03-05"));
        assertTrue(DateUtils.getTimeDD("2024-03-05") < DateUtils.getTimeDD("2024-03-06"));
        assertTrue(DateUtils.getTimeDD("2024-12-31") < DateUtils.getTimeDD("2025-01-01"));
    }

    @Test
    public void pickerEndIsTwentyYearsAhead() {
        String end = DateUtils.KCM20();
        assertTrue(end.matches("\\d{4}-\\d{2}-\\d{2}"));
        // The year must be exactly the current year plus twenty.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 20, Integer.parseInt(end.substring(0, 4)));
    }
}
