package calbetec;

import java.util.Arrays;

/**
 * String helpers: name matching and printing byte contents.
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    /** Whether the two names are the same, ignoring case (as SQLite table names are). */
    public static boolean matches(String name, String other) {
        return name.equalsIgnoreCase(other);
    }

    /** The bytes' values, e.g. "[1, 2, 3]"; "null" for no array. */
    public static String bytesToString(byte[] bytes) {
        return Arrays.toString(bytes);
    }
}
