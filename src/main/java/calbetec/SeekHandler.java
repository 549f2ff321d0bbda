package calbetec;

import java.io.IOException;

/**
 * How an Ogg reader finds its way in the stream: readSeekPosition answers a byte position to go
 * on from (>= 0), -1 when there is nothing to do, or -(granule + 2) when reading goes on here at
 * that granule.
 */
public interface SeekHandler {
    void startSeek(long targetGranule);

    long readSeekPosition(ExtractorInput input) throws IOException;

    SeekMap createSeekMap();
}
