package com.raldavex.messenger.general.exts;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Formats message times for the lists and screens: shorter the nearer the time is to now.
 */
public final class Quick_date_format {
    public final Context context;

    public Quick_date_format(Context context) {
        this.context = context;
    }

    private String timePattern() {
        return DateFormat.is24HourFormat(context) ? "H:mm" : "h:mm a";
    }

    private String format(String pattern, long date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private static Calendar calendar(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return calendar;
    }

    /**
     * Today: the time; within the last week: the weekday; this year: month and day; else the date.
     */
    public String getConversationTimestamp(long date) {
        Calendar now = Calendar.getInstance();
        Calendar then = calendar(date);
        if (sameDay(now, then)) {
            return format(timePattern(), date);
        }
        if (now.getTimeInMillis() - date < 7L * 24 * 60 * 60 * 1000 && date <= now.getTimeInMillis()) {
            return format("EEE", date);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format("MMM d", date);
        }
        return format("MM/d/yy", date);
    }

    /**
     * The time a message is sent at: the time alone today, else with its date.
     */
    public String getScheduledTimestamp(long date) {
        Calendar now = Calendar.getInstance();
        Calendar then = calendar(date);
        if (sameDay(now, then)) {
            return format(timePattern(), date);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format("MMM d, " + timePattern(), date);
        }
        return format("MMM d yyyy, " + timePattern(), date);
    }

    /**
     * Date and time in full.
     */
    public String getDetailedTimestamp(long date) {
        return format("EEE, MMM d yyyy, " + timePattern(), date);
    }

    /**
     * The time of a message in a conversation: the time today, else weekday or date with time.
     */
    public String getMessageTimestamp(long date) {
        Calendar now = Calendar.getInstance();
        Calendar then = calendar(date);
        if (sameDay(now, then)) {
            return format(timePattern(), date);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format("EEE, MMM d, " + timePattern(), date);
        }
        return getDetailedTimestamp(date);
    }
}
