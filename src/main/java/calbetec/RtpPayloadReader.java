package calbetec;

/**
 * Reads the payloads of an RTP stream's packets into samples of one track.
 */
public interface RtpPayloadReader {
    /** Makes the track the samples go to; called before the first packet. */
    void createTrack(ExtractorOutput output, int trackId);

    /** Sets the RTP timestamp the stream starts at. */
    void seek(long firstTimestamp);

    /** Playback moved: the RTP timestamp that now maps to timeUs; pending data is dropped. */
    void reset(long nextTimestamp, long timeUs);

    void consume(ParsableByteArray data, long timestamp, int sequenceNumber, boolean rtpMarker);
}
