package calbetec;

/**
 * Small text tests.
 */
public final class TextChecks {
    private TextChecks() {
    }

    /** Null, empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
