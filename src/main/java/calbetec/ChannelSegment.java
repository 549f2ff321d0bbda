package calbetec;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/** SEGMENT_SIZE cells of a channel, numbered by id; cell i holds message id * SEGMENT_SIZE + i. */
public final class ChannelSegment {
    public final long id;
    public final AtomicReferenceArray<Object> cells = new AtomicReferenceArray<>(ChannelSymbols.SEGMENT_SIZE);
    public final AtomicReference<ChannelSegment> next = new AtomicReference<>();
    public volatile ChannelSegment prev;

    public ChannelSegment(long id, ChannelSegment prev) {
        this.id = id;
        this.prev = prev;
    }

    // Drops the link back, so the segments before this one can be freed.
    public void cleanPrev() {
        this.prev = null;
    }
}
