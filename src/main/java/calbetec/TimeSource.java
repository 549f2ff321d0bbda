package calbetec;

import java.util.Date;

/**
 * A property that carries a point in time: a date (with or without its time of day) or, where the
 * value was given as text, that text.
 */
public abstract class TimeSource {
    public String text;
    public Date date;
    public boolean allDay;
}
