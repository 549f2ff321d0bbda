package calbetec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset text is read and written in when none is named (UTF-8).
 */
public final class CharsetHolder {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
    public static final Charset charset = DEFAULT_CHARSET;

    private CharsetHolder() {
    }
}
