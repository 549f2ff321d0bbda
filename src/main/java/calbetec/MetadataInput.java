package calbetec;

import java.nio.ByteBuffer;

/**
 * A piece of metadata to parse: its bytes, the media time it belongs to and the offset of the
 * times inside it (subsampleOffsetUs).
 */
public final class MetadataInput {
    public ByteBuffer data;
    public long timeUs;
    public long subsampleOffsetUs;
}
