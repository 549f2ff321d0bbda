/*
 * Final date-time value that passes a string, a Date with an all-day flag, or a TimeSource
 * straight to DateTimeBase.
 */
package calbetec;

import java.util.Date;

public final class DateTimeValue extends DateTimeBase {
    public DateTimeValue(String valueStr) {
        super(valueStr);
    }

    public DateTimeValue(Date value, boolean allDay) {
        super(value, allDay);
    }

    public DateTimeValue(TimeSource dateTimeToClone) {
        super(dateTimeToClone);
    }
}
