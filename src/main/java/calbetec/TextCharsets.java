package calbetec;

import java.nio.charset.Charset;

/**
 * Charset of the text fields in parsed metadata tables (plain ASCII).
 */
public final class TextCharsets {
    public static final Charset DEFAULT = Charset.forName("US-ASCII");

    private TextCharsets() {
    }
}
