package calbetec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character set of protocol text.
 */
public final class Encodings {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
