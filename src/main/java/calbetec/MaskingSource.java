package calbetec;

/** A playlist item's media source with the timeline shown for it. */
public final class MaskingSource {
    public final MediaSource source;
    public final Timeline timelineIds = new Timeline();

    public MaskingSource(MediaSource source) {
        this.source = source;
    }
}
