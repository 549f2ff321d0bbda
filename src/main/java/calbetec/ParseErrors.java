package calbetec;

import java.util.Arrays;

/**
 * Errors of parsing property values, known by their message code.
 */
public final class ParseErrors {
    public static final ParseErrors INSTANCE = new ParseErrors();

    private ParseErrors() {
    }

    /** The error of the code for the given values (the text that could not be parsed, ...). */
    public IllegalArgumentException create(int code, Object... args) {
        return new IllegalArgumentException("Parse error " + code + ": " + Arrays.toString(args));
    }
}
