package calbetec;

/**
 * The format of the media in a chunk: its id, mime type and bitrate (-1 when not known).
 */
public final class ChunkFormat {
    public final String id;
    public final String sampleMimeType;
    public final int bitrate;

    public ChunkFormat(String id, String sampleMimeType, int bitrate) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
    }
}
