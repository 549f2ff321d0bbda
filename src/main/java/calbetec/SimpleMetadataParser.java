package calbetec;

import java.nio.ByteBuffer;

/**
 * A metadata parser that reads each input's bytes in one go (parsers read the buffer's backing
 * array, from its start up to the limit).
 */
public abstract class SimpleMetadataParser {

    public final TimedEntryList decode(MetadataInput input) {
        return parseBuffer(input, input.data);
    }

    /** The entries found in the buffer, or null when it holds none. */
    public abstract TimedEntryList parseBuffer(MetadataInput input, ByteBuffer buffer);
}
