package calbetec;

/**
 * A trim of a path: the part between start and end (percent of its length), shifted by offset
 * (degrees); a hidden trim leaves the path whole.
 */
public final class PathSegment implements PathLayer {
    public final boolean hidden;
    public final FloatAnimation start;
    public final FloatAnimation end;
    public final FloatAnimation offset;

    public PathSegment(boolean hidden, FloatAnimation start, FloatAnimation end, FloatAnimation offset) {
        this.hidden = hidden;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
