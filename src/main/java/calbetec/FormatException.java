package calbetec;

import java.io.IOException;

/**
 * Loaded media was not in the format it was said to be.
 */
public class FormatException extends IOException {
    public FormatException(String message) {
        super(message);
    }
}
