package calbetec;

/**
 * String helpers.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** The text with every oldChar replaced by newChar. */
    public static String replaceChars(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    /** The text followed by the number, e.g. "not by -3". */
    public static String appendInt(int value, String text) {
        return text + value;
    }
}
