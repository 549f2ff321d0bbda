package calbetec;

import java.util.Locale;

/**
 * Searches text for a query.
 */
public final class TextSearch {
    private TextSearch() {
    }

    /** Whether the text holds the query, ignoring case when asked. */
    public static boolean contains(String text, String query, boolean ignoreCase) {
        if (ignoreCase) {
            return text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
        }
        return text.contains(query);
    }
}
