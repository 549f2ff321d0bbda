package calbetec;

import java.util.List;

/**
 * A raw List. Segments go in as He but come back from getSegment as oO0OOOoO.
 */
public abstract interface SegmentList extends List
{
    public abstract void addSegment(He segment);

    public abstract oO0OOOoO getSegment(int index);

    public abstract List getItems();

    public abstract SegmentHeader getHeader();
}
