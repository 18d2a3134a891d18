/*
 * Computes period bounds in milliseconds in the device's default time zone. A start clears the
 * time fields with the shared start helper. An end takes that start, adds one period with end, and
 * subtracts one millisecond.
 */
package com.melrolix.mine.app.tally.common;

import java.util.Calendar;

/** Bounds of days, months and years in local time, in ms; an end is the last ms of its period. */
public class TimeUtil {

    private TimeUtil() {
    }

    /**
     * HOUR_OF_DAY is not a case in start, so it reaches the default branch, which clears only the
     * time of day.
     */
    public static long dayStart(long time) {
        return start(time, Calendar.HOUR_OF_DAY);
    }

    public static long monthStart(long time) {
        return start(time, Calendar.DAY_OF_MONTH);
    }

    /**
     * Built from the month's start rather than from time itself, so the added month lands on the
     * next month's first instant. For example, any time in March gives March 1 at 00:00, adding
     * one month gives April 1 at 00:00, and subtracting 1 ms gives March 31 at 23:59:59.999.
     */
    public static long monthEnd(long time) {
        return end(monthStart(time), Calendar.MONTH);
    }

    public static long yearStart(long time) {
        return start(time, Calendar.MONTH);
    }

    public static long yearEnd(long time) {
        return end(yearStart(time), Calendar.YEAR);
    }

    /** Sets the given field, and every field under it, to its first value. */
    private static long start(long time, int firstCleared) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The fall-throughs make each case also clear every smaller field. MONTH clears the month,
        // the day and the time, and DAY_OF_MONTH clears the day and the time.
        switch (firstCleared) {
            case Calendar.MONTH:
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                // fall through
            case Calendar.DAY_OF_MONTH:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // fall through
            default:
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * Calendar.add moves by calendar units, so differing month lengths, leap years and daylight
     * saving shifts are handled without any fixed millisecond count.
     */
    private static long end(long start, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        calendar.add(field, 1);
        return calendar.getTimeInMillis() - 1;
    }
}
