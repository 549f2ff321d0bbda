/*
 * Subclasses ExoPlayer's ParserException for parse failures.
 */
package calbetec;

import com.google.android.exoplayer2.ParserException;

public final class MissingFieldException extends ParserException {
    /**
     * With type 1 the text is used as given, with false and 1 passed on; any other type adds the
     * "Missing required field: " prefix and passes true and 4.
     */
    public MissingFieldException(String str, int type) {
        super(type == 1 ? str : "Missing required field: ".concat(str), null, type != 1, type == 1 ? 1 : 4);
    }

    public MissingFieldException(String message, Throwable cause, boolean flag, int type) {
        super(message, cause, flag, type);
    }
}
