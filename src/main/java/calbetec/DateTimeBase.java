package calbetec;

import java.util.Date;

/**
 * A date-time property: made from its text, from a date (allDay: the date without a time of day),
 * or as a copy of another.
 */
public class DateTimeBase extends TimeSource {
    public DateTimeBase(String text) {
        this.text = text;
    }

    public DateTimeBase(Date date, boolean allDay) {
        this.date = date;
        this.allDay = allDay;
    }

    public DateTimeBase(TimeSource original) {
        this.text = original.text;
        this.date = original.date == null ? null : new Date(original.date.getTime());
        this.allDay = original.allDay;
    }
}
