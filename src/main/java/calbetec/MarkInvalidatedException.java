package calbetec;

import java.io.IOException;

/**
 * Reset of a stream whose mark was invalidated by reading past the mark limit.
 */
public class MarkInvalidatedException extends IOException {
    public MarkInvalidatedException(String message) {
        super(message);
    }
}
