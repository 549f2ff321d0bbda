package calbetec;

/**
 * The bytes of a media stream an extractor reads (DefaultExtractorInput reads a data source).
 */
public interface ExtractorInput {
    /** Copies the next length bytes after the ones already peeked into target at offset. */
    void peekFully(int offset, byte[] target, int length);
}
