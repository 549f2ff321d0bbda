package calbetec;

import java.io.IOException;

/**
 * JSON text that is not well formed.
 */
public class JsonFormatException extends IOException {
    public JsonFormatException(String message) {
        super(message);
    }
}
