package calbetec;

/**
 * A seek handler chosen by kind. Kind 21: a stream of unknown length, which can't be seeked (its
 * seek map sends every seek to the start).
 */
public final class VariantHandler implements SeekHandler {
    public final int kind;

    public VariantHandler(int kind) {
        this.kind = kind;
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
        return new UnknownDurationSeekMap(-9223372036854775807L);
    }
}
