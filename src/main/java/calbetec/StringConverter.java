package calbetec;

/**
 * Turns a name into the form searches compare: lower case, without accents.
 */
public final class StringConverter {
    private StringConverter() {
    }

    public static String convert(String text) {
        return Reflection.normalize(text);
    }
}
