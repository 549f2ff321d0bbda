package calbetec;

import java.nio.charset.Charset;

/**
 * Constants shared by the generated messages.
 */
public final class Internal {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private Internal() {
    }
}
