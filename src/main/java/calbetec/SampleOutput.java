package calbetec;

/**
 * A track samples are written to: first its format, then for each sample its bytes and then its
 * time, flags (1 = key frame) and size.
 */
public interface SampleOutput extends TrackOutput {
    void setFormat(TrackFormat format);

    /** Takes the next length bytes of data as sample bytes. */
    void writeSampleData(int length, PacketBuffer data);

    /**
     * Reads up to length sample bytes from the input; answers how many, or -1 at the end of the
     * input when allowEndOfInput (otherwise the end fails).
     */
    int readSampleData(DefaultExtractorInput input, int length, boolean allowEndOfInput) throws ReaderException;

    /**
     * Ends a sample made of the last size bytes written, offset bytes before the end of the
     * data; cryptoData is null for clear samples.
     */
    void writeSampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
