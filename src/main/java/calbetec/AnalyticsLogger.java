package calbetec;

import android.os.Bundle;

/**
 * Shortcuts that log an analytics event without parameters.
 */
public final class AnalyticsLogger {
    public static final Analytics instance = Analytics.getInstance();

    private AnalyticsLogger() {
    }

    public static Analytics getInstance() {
        return instance;
    }

    public static void logEvent(Analytics analytics, String event) {
        analytics.logEvent(new Bundle(), event);
    }

    public static void log(Analytics analytics, String event) {
        analytics.logEvent(new Bundle(), event);
    }

    /** A builder holding a, b and c joined, for a message to be finished by the caller. */
    public static StringBuilder concatBuilder(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /** The values 1 to count, in order (the stored retain modes of a screen controller). */
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The hash of an int value (the value itself). */
    /** The hash of a projection kind (1 invariant, 2 in, 3 out): the kind itself. */
    public static int kindHash(int kind) {
        return kind;
    }

    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }

    /** Appends the value and the closing character to builder and returns the text. */
    public static String closeWith(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** The switch index of a generated message operation (see GeneratedMessage.methodIndex). */
    public static int typeIndex(int method) {
        return GeneratedMessage.methodIndex(method);
    }
}
