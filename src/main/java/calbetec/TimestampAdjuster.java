package calbetec;

/**
 * Moves sample times of a stream so that its first sample plays at firstSampleTimestampUs.
 * MPEG-TS times come as 90 kHz ticks that wrap at 33 bits; they are unwrapped against the last
 * one seen. -9223372036854775807 marks a time that is not set.
 */
public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;
    /** Added to every sample time; not set until the first sample is seen. */
    public long timestampOffsetUs = -9223372036854775807L;
    public long lastUnadjustedTimestampUs = -9223372036854775807L;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** The adjusted time of a sample at timeUs; the first sample fixes the offset. */
    public synchronized long adjustSampleTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.timestampOffsetUs == -9223372036854775807L) {
            this.timestampOffsetUs = this.firstSampleTimestampUs - timeUs;
        }
        this.lastUnadjustedTimestampUs = timeUs;
        return timeUs + this.timestampOffsetUs;
    }

    /** The adjusted time (us) of a 33-bit 90 kHz MPEG-TS time. */
    public synchronized long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastUnadjustedTimestampUs != -9223372036854775807L) {
            // Picks the wrap (multiple of 2^33 ticks) that lands closest to the last time seen.
            long lastPts = this.lastUnadjustedTimestampUs * 90000L / 1000000L;
            long closestWrapCount = (lastPts + 4294967296L) / 8589934592L;
            long ptsWrapBelow = pts90Khz + 8589934592L * (closestWrapCount - 1);
            long ptsWrapAbove = pts90Khz + 8589934592L * closestWrapCount;
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        return adjustSampleTimestamp(pts90Khz * 1000000L / 90000L);
    }

    /** Same as adjustTsTimestamp. */
    public long adjustTimestamp(long pts90Khz) {
        return adjustTsTimestamp(pts90Khz);
    }
}
