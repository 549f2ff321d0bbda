package calbetec;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a SegmentList: it reads through to the list and refuses every change.
 */
public final class SegmentHeader extends AbstractList implements SegmentList {
    public final SegmentList segments;

    public SegmentHeader(SegmentList segments) {
        this.segments = segments;
    }

    @Override
    public Object get(int index) {
        return this.segments.get(index);
    }

    @Override
    public int size() {
        return this.segments.size();
    }

    @Override
    public void addSegment(ByteString segment) {
        throw new UnsupportedOperationException();
    }

    @Override
    public UnknownFieldSet getSegment(int index) {
        return this.segments.getSegment(index);
    }

    @Override
    public List getItems() {
        return this.segments.getItems();
    }

    @Override
    public SegmentHeader getHeader() {
        return this;
    }
}
