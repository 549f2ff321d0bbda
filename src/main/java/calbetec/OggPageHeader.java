package calbetec;

/** The header of an Ogg page: its flags, granule position, segment table and sizes. */
public final class OggPageHeader {
    public int flags;
    public long granulePosition;
    public int pageSegmentCount;
    public int headerSize;
    public int bodySize;
    public final int[] laces = new int[255];
    private final byte[] scratch = new byte[255];

    /**
     * Peeks the header of the page at the input's position (the bytes stay to be read). Answers
     * false at the end of the input, or for bytes that are no Ogg page when quiet (which throws
     * otherwise).
     */
    public boolean populate(ExtractorInput input, boolean quiet) throws ParserException {
        DefaultExtractorInput in = (DefaultExtractorInput) input;
        in.peekBufferPosition = 0;
        byte[] b = this.scratch;
        if (!in.peekFully(b, 0, 27, true)) {
            return false;
        }
        if (b[0] != 'O' || b[1] != 'g' || b[2] != 'g' || b[3] != 'S' || b[4] != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.createForMalformedContainer("Not an Ogg page", null);
        }
        this.flags = b[5] & 0xFF;
        long granule = 0;
        for (int i = 13; i >= 6; i--) {
            granule = (granule << 8) | (b[i] & 0xFF);
        }
        this.granulePosition = granule;
        this.pageSegmentCount = b[26] & 0xFF;
        this.headerSize = 27 + this.pageSegmentCount;
        in.peekFully(b, 0, this.pageSegmentCount, false);
        this.bodySize = 0;
        for (int i = 0; i < this.pageSegmentCount; i++) {
            this.laces[i] = b[i] & 0xFF;
            this.bodySize += this.laces[i];
        }
        return true;
    }
}
