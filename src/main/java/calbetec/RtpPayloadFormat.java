package calbetec;

/**
 * The format of an RTP stream's payload: the track format of its media, the RTP clock rate
 * (timestamp ticks per second) and the stream's format parameters.
 */
public final class RtpPayloadFormat {
    public final TrackFormat format;
    public final int clockRate;
    public final MediaParameters parameters;

    public RtpPayloadFormat(TrackFormat format, int clockRate, MediaParameters parameters) {
        this.format = format;
        this.clockRate = clockRate;
        this.parameters = parameters;
    }
}
