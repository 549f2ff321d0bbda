package calbetec;

import java.io.IOException;

/**
 * Writes a message's fields through a field writer.
 */
public interface MessageWriter {
    void writeTo(Object message, CodedOutputWriter writer) throws IOException;
}
