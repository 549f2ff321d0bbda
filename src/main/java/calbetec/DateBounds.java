/*
 * Holds a nullable Long date. Loading the class builds UTC calendars at two MonthValue instants,
 * one in 1900 and one in 2100, and reads back their millis.
 */
package calbetec;

import java.util.Calendar;

public final class DateBounds {
    public static final int DEFAULT_INDEX = 0;
    public Long date;
    static {
        long start = MonthValue.of(1900, 0).timeInMillis;
        Calendar calendar = CalendarUtils.getUtcCalendar(null);
        calendar.setTimeInMillis(start);
        CalendarUtils.copyCalendar(calendar).getTimeInMillis();
        long end = MonthValue.of(2100, 11).timeInMillis;
        Calendar calendar2 = CalendarUtils.getUtcCalendar(null);
        calendar2.setTimeInMillis(end);
        CalendarUtils.copyCalendar(calendar2).getTimeInMillis();
    }
}
