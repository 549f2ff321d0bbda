package calbetec;

import android.os.Bundle;

import java.util.List;

/**
 * Logs screen and billing events without parameters; a few small helpers besides.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void logEvent(Analytics analytics, String event) {
        analytics.logEvent(new Bundle(), event);
    }

    public static void trackEvent(Analytics analytics, String event) {
        analytics.logEvent(new Bundle(), event);
    }

    /**
     * The position of a view state given by its stored code 1 to 4 (0 removed, 1 visible, 2 gone,
     * 3 invisible).
     */
    public static int toOrdinal(int code) {
        if (code < 1 || code > 4) {
            throw new IllegalArgumentException("Unknown view state code " + code);
        }
        return code - 1;
    }

    /** The item at a position counted from 1 (1 is the first); the list must reach it. */
    public static Object getItem(int position, List list) {
        return list.get(position - 1);
    }

    /** Appends the class's name and the suffix to builder and returns the text. */
    public static String appendClassName(Class<?> type, StringBuilder builder, String suffix) {
        return builder.append(type.getCanonicalName()).append(suffix).toString();
    }

    /** The class's name and the suffix, appended to builder (the same as appendClassName). */
    public static String describe(Class<?> type, StringBuilder builder, String suffix) {
        return appendClassName(type, builder, suffix);
    }
}
