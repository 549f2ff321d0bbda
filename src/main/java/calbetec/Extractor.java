package calbetec;

import java.io.IOException;

/**
 * Reads the tracks and samples of a media container. read answers 0 to be called again, 1 when
 * it wants to go on from the position it put in the PositionHolder, and -1 at the end.
 */
public interface Extractor {
    void init(ExtractorOutput output);

    /** Whether the input looks like this extractor's format. */
    boolean sniff(ExtractorInput input) throws IOException;

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    /** The input moved to position, which holds media time timeUs. */
    void seek(long position, long timeUs);

    void release();
}
