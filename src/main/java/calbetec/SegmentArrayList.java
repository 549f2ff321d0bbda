package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A growable list of byte-string segments (a repeated bytes field); EMPTY is shared and read-only.
 */
public final class SegmentArrayList extends ArrayList implements SegmentList {
    public static final SegmentList EMPTY = new SegmentArrayList().getHeader();

    public SegmentArrayList() {
    }

    public SegmentArrayList(SegmentList from) {
        super(from);
    }

    @Override
    public void addSegment(ByteString segment) {
        add(segment);
    }

    @Override
    public UnknownFieldSet getSegment(int index) {
        ByteString segment = (ByteString) get(index);
        return segment instanceof UnknownFieldSet ? (UnknownFieldSet) segment : new UnknownFieldSet(segment.internalArray());
    }

    @Override
    public List getItems() {
        return Collections.unmodifiableList(this);
    }

    @Override
    public SegmentHeader getHeader() {
        return new SegmentHeader(this);
    }
}
