package calbetec;

/**
 * A trim of a path of trimType: the part between start and end (percent of its length), shifted by offset
 * (degrees); a hidden trim leaves the path whole.
 */
public final class PathSegment implements PathLayer, ContentItem {
    public final boolean hidden;
    public final FloatAnimation start;
    public final FloatAnimation end;
    public final FloatAnimation offset;
    public final int trimType;

    public PathSegment(boolean hidden, FloatAnimation start, FloatAnimation end, FloatAnimation offset, int trimType) {
        this.hidden = hidden;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.trimType = trimType;
    }

    // The listener hears when the trim's start, end or offset changes.
    public void addListener(PathProvider listener) {
        this.start.addUpdateListener(listener);
        this.end.addUpdateListener(listener);
        this.offset.addUpdateListener(listener);
    }
}
