package calbetec;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Calendar arithmetic of the date-and-time picker, in one time zone (the phone's by default).
 */
public final class DateHelper {
    private final TimeZone timeZone;

    public DateHelper() {
        this(TimeZone.getDefault());
    }

    public DateHelper(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public Calendar getCalendarOfDate(Date date) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public Date today() {
        return Calendar.getInstance(timeZone).getTime();
    }

    /** The day of date plus days, at the same time of day. */
    public Date addDays(Date date, int days) {
        Calendar calendar = getCalendarOfDate(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    public int getHour(Date date) {
        return getCalendarOfDate(date).get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute(Date date) {
        return getCalendarOfDate(date).get(Calendar.MINUTE);
    }
}
