package calbetec;

/**
 * Reads the packets of one Ogg bitstream kind. state: 0 setup headers, 1 skip to the audio, 2
 * audio packets, 3 end. Granules count samples at sampleRate.
 */
public abstract class OggReader {
    public final OggPageReader pageReader = new OggPageReader();
    public SetupData pageInfo = new SetupData();
    public SeekHandler seekHandler;
    public ExtractorOutput output;
    public TrackOutput trackOutput;
    public int state;
    public long sampleRate;
    public long targetGranule;
    public long granuleOffset;
    public long payloadPosition;
    public long pageBytesRemaining;
    public boolean seekMapSent;
    public boolean formatSet;

    /** What the setup headers give: the track's format and, if they have one, a seek handler. */
    public static final class SetupData {
        public TrackFormat format;
        public PresetSeekHandler seekHandler;
    }

    /** headerData reads the setup headers again; otherwise reading skips past them. */
    public void reset(boolean headerData) {
        if (headerData) {
            this.pageInfo = new SetupData();
            this.payloadPosition = 0;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.targetGranule = -1;
        this.granuleOffset = 0;
    }

    /** Reading goes on at granule (after a seek). */
    public void skipTo(long granule) {
        this.granuleOffset = granule;
    }

    /**
     * Takes a setup header packet that starts at position; false when packet is no header but
     * the first audio packet.
     */
    public abstract boolean processSetup(ParsableByteArray packet, long position, SetupData setup) throws ParserException;

    /** The granules (samples) packet holds; -1 for a packet that holds no audio. */
    public abstract long readPacket(ParsableByteArray packet);
}
