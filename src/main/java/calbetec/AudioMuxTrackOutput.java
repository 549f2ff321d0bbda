/*
 * Reads RTP packets carrying multiplexed audio and writes their payload bytes as samples to one
 * track. The constructor takes the stream count from the hex config parameter. createTrack must
 * run before consume. consume appends each packet's payload to the current sample and commits it
 * when the marker flag is set, or when a sequence number past the expected one arrives while bytes
 * are still held. baseTimeUs, timeOffset, pendingBytes and lastSampleTimeUs carry state between
 * packets. reset sets new time bases and drops the held byte count.
 */
package calbetec;

public final class AudioMuxTrackOutput implements RtpPayloadReader {
    public long baseTimeUs;
    public final RtpPayloadFormat format;
    public int lastSampleIndex;
    public long lastSampleTimeUs;
    public int pendingBytes;
    public final int streamCount;
    public long timeOffset;
    public TrackOutput trackOutput;

    public AudioMuxTrackOutput(RtpPayloadFormat payloadFormat) {
        this.format = payloadFormat;
        try {
            int count = AudioMuxTrackOutput.parseStreamCount(payloadFormat.parameters);
            this.streamCount = count;
            // baseTimeUs and lastSampleTimeUs start at this sentinel; seek only accepts a base
            // time while baseTimeUs still holds it.
            this.baseTimeUs = -9223372036854775807L;
            this.lastSampleIndex = -1;
            this.pendingBytes = 0;
            this.timeOffset = 0;
            this.lastSampleTimeUs = -9223372036854775807L;
        } catch (ParserException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Returns the subframe count plus one, so with no config or a config of odd length the result
     * is 1. Otherwise the bits are read in this order: a 1-bit version that must be 0, a flag that
     * must be 1, a 6-bit subframe count, a 4-bit field that must be 0 and a 3-bit field that must
     * be 0. Example: subframe bits 000010 give 2, so 3 is returned.
     */
    public static int parseStreamCount(MediaParameters parameters) throws ParserException {
        int i = 0;
        boolean z = true;
        String str = (String) parameters.get("config");
        if (str != null && str.length() % 2 == 0) {
            byte[] bytes = Constants.fromHex(str);
            BitReader reader = new BitReader(bytes, bytes.length);
            int version = reader.readBits(1);
            if (version != 0) {
                throw new ParserException(FragmentUtils.concatWithInt(version, "unsupported audio mux version: "), (Throwable) null, true, 0);
            }
            GsonLogger.checkArgument("Only supports allStreamsSameTimeFraming.", reader.readBits(1) == 1);
            int subFrames = reader.readBits(6);
            GsonLogger.checkArgument("Only suppors one program.", reader.readBits(4) == 0);
            if (reader.readBits(3) != 0) {
                z = false;
            }
            GsonLogger.checkArgument("Only suppors one layer.", z);
            i = subFrames;
        }
        return i + 1;
    }

    @Override
    public final void seek(long j) {
        // Allowed only while the base time is unset; once seek or reset has stored another value,
        // a further seek fails the state check.
        GsonLogger.checkState(this.baseTimeUs == -9223372036854775807L);
        this.baseTimeUs = j;
    }

    @Override
    public final void reset(long j, long j2) {
        this.baseTimeUs = j;
        this.pendingBytes = 0;
        this.timeOffset = j2;
    }

    @Override
    public final void createTrack(ExtractorOutput extractorOutput, int i) {
        // The track must exist before consume, which checks trackOutput for null.
        TrackOutput output = extractorOutput.track(i, 2);
        this.trackOutput = output;
        int apiLevel = Constants.API_LEVEL;
        output.setFormat(this.format.format);
    }

    @Override
    public final void consume(ParsableByteArray parsableByteArray, long j, int i, boolean z) {
        GsonLogger.checkNotNull(this.trackOutput);
        // If bytes from earlier packets are still held and this packet's sequence number i is
        // beyond the one expected after the last packet, the held bytes are committed as a sample
        // with the last computed time before new data is added.
        int nextSequence = RtpPacket.nextSequence(this.lastSampleIndex);
        if (this.pendingBytes > 0 && nextSequence < i) {
            TrackOutput trackOutput = this.trackOutput;
            trackOutput.getClass();
            trackOutput.sampleMetadata(this.lastSampleTimeUs, 1, this.pendingBytes, 0, null);
            this.pendingBytes = 0;
            this.lastSampleTimeUs = -9223372036854775807L;
        }
        for (int i2 = 0; i2 < this.streamCount; i2++) {
            // Each stream length is a run of bytes summed until one is below 255.
            int i3 = 0;
            while (parsableByteArray.position < parsableByteArray.limit) {
                int value = parsableByteArray.readUnsignedByte();
                i3 += value;
                if (value != 255) {
                    break;
                }
            }
            // Example: length bytes 255, 255, 10 give 520, so 520 payload bytes go to the track
            // and are added to pendingBytes.
            this.trackOutput.sampleData(i3, parsableByteArray);
            this.pendingBytes += i3;
        }
        long j2 = this.timeOffset;
        long j3 = this.baseTimeUs;
        // The time is recomputed on every packet from the clock rate, the offset given to reset,
        // the RTP timestamp j and the base time, so a sample spanning several packets carries the
        // time of its last packet.
        this.lastSampleTimeUs = PropertyAccessor.toSampleTimeUs(this.format.clockRate, j2, j, j3);
        // The marker flag z closes the sample: all held bytes are committed with flag 1 and the
        // counters are cleared.
        if (z) {
            TrackOutput trackOutput2 = this.trackOutput;
            trackOutput2.getClass();
            trackOutput2.sampleMetadata(this.lastSampleTimeUs, 1, this.pendingBytes, 0, null);
            this.pendingBytes = 0;
            this.lastSampleTimeUs = -9223372036854775807L;
        }
        // Kept so the next call can tell whether the sequence moved past the expected next value.
        this.lastSampleIndex = i;
    }
}
