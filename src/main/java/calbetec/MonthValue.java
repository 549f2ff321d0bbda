package calbetec;

import java.util.Calendar;

/**
 * A month of a year; timeInMillis is its first day at midnight UTC.
 */
public final class MonthValue {
    public final int year;
    public final int month;
    public final long timeInMillis;

    private MonthValue(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar calendar = CalendarUtils.getUtcCalendar(null);
        calendar.set(year, month, 1);
        this.timeInMillis = calendar.getTimeInMillis();
    }

    /** The month (0 for January) of the year. */
    public static MonthValue of(int year, int month) {
        return new MonthValue(year, month);
    }
}
