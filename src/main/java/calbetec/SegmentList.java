package calbetec;

import java.util.List;

/**
 * A raw List. Segments go in as ByteString but come back from getSegment as UnknownFieldSet.
 */
public abstract interface SegmentList extends List
{
    public abstract void addSegment(ByteString segment);

    public abstract UnknownFieldSet getSegment(int index);

    public abstract List getItems();

    public abstract SegmentHeader getHeader();
}
