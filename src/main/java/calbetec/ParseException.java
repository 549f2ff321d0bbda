package calbetec;

import java.io.IOException;

/**
 * Reading stored data failed because the data could not be parsed.
 */
public class ParseException extends IOException {
    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
