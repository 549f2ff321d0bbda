package calbetec;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Counts the days on which something happened: each day has a key (its UTC date), and countKey
 * holds how many days are stored.
 */
public final class DayCounter {
    public static final StringKey countKey = new StringKey("fire-count");

    // The key of the day that contains the given time, e.g. "2024-05-31".
    public String keyFor(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
