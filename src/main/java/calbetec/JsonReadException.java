package calbetec;

import java.io.IOException;

/**
 * JSON that can't be read as the expected type.
 */
public final class JsonReadException extends IOException {
    public JsonReadException(String message) {
        super(message);
    }
}
