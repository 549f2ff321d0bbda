package calbetec;

/** A seek handler that a stream's setup headers give, with the seek map they hold. */
public final class PresetSeekHandler implements SeekHandler {
    public final SeekMap seekMap;

    public PresetSeekHandler(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public void startSeek(long targetGranule) {
    }

    @Override
    public long readSeekPosition(ExtractorInput input) {
        return -1;
    }

    @Override
    public SeekMap createSeekMap() {
        return this.seekMap;
    }
}
