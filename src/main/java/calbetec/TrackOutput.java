package calbetec;

/**
 * A track an extractor writes to: its format, then for each sample its bytes and then its time,
 * flags (1 = key frame) and size.
 */
public interface TrackOutput {
    void setFormat(TrackFormat format);

    /** The same as setFormat. */
    default void format(TrackFormat format) {
        setFormat(format);
    }

    /** Takes the next length bytes of data as sample bytes. */
    void sampleData(int length, ParsableByteArray data);

    /**
     * Ends a sample made of the last size bytes written, offset bytes before the end of the
     * data; cryptoData is null for clear samples.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
