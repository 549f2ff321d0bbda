package calbetec;

import java.io.IOException;

/**
 * Media data could not be parsed: contentIsMalformed says whether the data itself is wrong (rather
 * than unsupported); dataType is the kind of data being parsed (1 = media container).
 */
public class ParserException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** The data is of a kind that isn't supported (rather than malformed). */
    public static ParserException create(String message, Throwable cause) {
        return new ParserException(message, cause, false, 1);
    }

    public static ParserException createForMalformedContainer(String message, Throwable cause) {
        return new ParserException(message, cause, true, 1);
    }
}
