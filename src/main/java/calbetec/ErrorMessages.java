package calbetec;

import java.text.MessageFormat;

/**
 * The vCard code's messages by number; {0} and on are filled from the arguments.
 */
public final class ErrorMessages {
    public static final ErrorMessages INSTANCE = new ErrorMessages();

    public final String format(int code, Object... args) {
        String pattern;
        switch (code) {
            case 26:
                pattern = "Could not parse the value of the {0} parameter.";
                break;
            case 41:
                pattern = "Could not parse the date or time \"{0}\".";
                break;
            default:
                pattern = "Message " + code + ".";
                break;
        }
        return MessageFormat.format(pattern, args);
    }

    public final IllegalArgumentException parseException(int code, Object... args) {
        return new IllegalArgumentException(format(code, args));
    }
}
