package calbetec;

import java.io.IOException;

/**
 * Loading media failed.
 */
public class LoadException extends IOException {
    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
