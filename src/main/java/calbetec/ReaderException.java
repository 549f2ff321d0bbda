package calbetec;

import java.io.IOException;

/**
 * Reading sample data from an input failed (for example it ended too early).
 */
public class ReaderException extends IOException {
    public ReaderException(Throwable cause) {
        super(cause);
    }
}
