package calbetec;

import java.io.IOException;

/**
 * Authorization could not be built or parsed. dataType tells what was being handled (4: a manifest).
 */
public final class AuthException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public AuthException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
