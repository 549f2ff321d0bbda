package calbetec;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Calendars in UTC, as the date picker keeps its dates.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** A UTC calendar at the time of the one given, or a cleared one when none is given. */
    public static Calendar getUtcCalendar(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            calendar.clear();
        } else {
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }

    /** A UTC calendar at the start of the day of the one given. */
    public static Calendar copyCalendar(Calendar source) {
        Calendar calendar = getUtcCalendar(null);
        calendar.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }
}
