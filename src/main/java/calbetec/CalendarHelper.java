/*
 * Converts a Date into a Calendar cut down to the whole minute, using the helper's time zone, or
 * the JVM default zone when that field is null.
 */
package calbetec;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class CalendarHelper {
    public TimeZone timeZone = TimeZone.getDefault();

    public CalendarHelper() {
        this.timeZone = TimeZone.getDefault();
    }

    public final Calendar toMinuteCalendar(Date date) {
        TimeZone timeZone = this.timeZone;
        // timeZone is public and mutable, so it can be set to null after construction; the JVM
        // default zone is looked up again for each such call.
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        Calendar calendarInstance = Calendar.getInstance(timeZone);
        calendarInstance.setTime(date);
        // Clear milliseconds and seconds
        calendarInstance.set(14, 0);
        calendarInstance.set(13, 0);
        return calendarInstance;
    }
}
