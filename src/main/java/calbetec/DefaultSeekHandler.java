package calbetec;

/**
 * Seeks an Ogg stream of known length: a seek reads again from the first audio page (at
 * payloadStart) and the reader drops the packets before the target. The duration comes from the
 * last page when that was read, else from the first audio page's bytes per granule.
 */
public final class DefaultSeekHandler implements SeekHandler, SeekMap {
    public final OggReader reader;
    public final long payloadStart;
    public final long totalGranules;
    public boolean seekPending;

    public DefaultSeekHandler(OggReader reader, long payloadStart, long streamLength, int pageSize, long granule, boolean lastPage) {
        this.reader = reader;
        this.payloadStart = payloadStart;
        this.totalGranules = lastPage || pageSize <= 0 ? granule : granule * (streamLength - payloadStart) / pageSize;
    }

    @Override
    public void startSeek(long targetGranule) {
        this.seekPending = true;
    }

    /** After a seek, reading goes on at the first audio page, at granule 0. */
    @Override
    public long readSeekPosition(ExtractorInput input) {
        if (!this.seekPending) {
            return -1;
        }
        this.seekPending = false;
        return -2;
    }

    @Override
    public SeekMap createSeekMap() {
        return this;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return this.reader.sampleRate <= 0 ? -9223372036854775807L : this.totalGranules * 1000000L / this.reader.sampleRate;
    }

    @Override
    public SeekPositions getSeekPoints(long timeUs) {
        SeekPosition start = new SeekPosition(0L, this.payloadStart);
        return new SeekPositions(start, start);
    }
}
