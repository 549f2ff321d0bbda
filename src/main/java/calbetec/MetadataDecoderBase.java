package calbetec;

import java.nio.ByteBuffer;

/**
 * A metadata parser whose subclasses decode each input in one go (decode).
 */
public abstract class MetadataDecoderBase extends SimpleMetadataParser {

    @Override
    public final TimedEntryList parseBuffer(MetadataInput input, ByteBuffer buffer) {
        return decode(input, buffer);
    }

    /** The entries found in the buffer (an empty list when there are none). */
    public abstract TimedEntryList decode(MetadataInput input, ByteBuffer buffer);
}
