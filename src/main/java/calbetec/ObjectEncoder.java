package calbetec;

import java.io.IOException;

/**
 * Writes the fields of one kind of object into an encoder context (the second argument).
 */
public interface ObjectEncoder {
    void encode(Object obj, Object context) throws IOException;
}
