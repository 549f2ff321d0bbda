package calbetec;

import java.io.IOException;

/**
 * Receives the single value a value encoder writes.
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
