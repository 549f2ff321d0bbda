package calbetec;

/**
 * An entry of a media playlist: where it is, what it belongs to, its timing and byte range, and
 * whether it is a gap. Subclasses add what they hold.
 */
public abstract class EntryBase {
    public final String href;
    public final ItemDetails parent;
    public final long offset;
    public final int limit;
    public final long total;
    public final Range range;
    public final String rel;
    public final String mediaType;
    public final long rangeOffset;
    public final long rangeLength;
    public final boolean hasGap;

    public EntryBase(String href, ItemDetails parent, long offset, int limit, long total, Range range,
                     String rel, String mediaType, long rangeOffset, long rangeLength, boolean hasGap) {
        this.href = href;
        this.parent = parent;
        this.offset = offset;
        this.limit = limit;
        this.total = total;
        this.range = range;
        this.rel = rel;
        this.mediaType = mediaType;
        this.rangeOffset = rangeOffset;
        this.rangeLength = rangeLength;
        this.hasGap = hasGap;
    }
}
