package calbetec;

import java.io.IOException;

/**
 * Makes and starts a codec for a configuration.
 */
public interface CodecAdapterFactory {
    CodecAdapter createAdapter(CodecConfig config) throws IOException;
}
