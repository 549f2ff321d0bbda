package calbetec;

/**
 * Turns the payloads of RTP packets of one stream into samples of a track.
 */
public interface RtpPacketConsumer {
    /** Creates the track the samples go to; called before the first packet. */
    void initTrackOutput(TrackOutputFactory output, int trackId);

    /** The first packet arrived; its time is the start of the stream. */
    void onFirstPacket(long cumulativeTimeUs);

    /** Playback moved: the RTP timestamp that now maps to the given media time. */
    void seek(long timestamp, long cumulativeTimeUs);

    void consumePacket(PacketBuffer data, long timestamp, int sequenceNumber, boolean rtpMarker);
}
