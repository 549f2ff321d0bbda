package calbetec;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.channels.ClosedReceiveChannelException;

/**
 * An unlimited channel of messages in linked segments of cells: senders and receivers each claim
 * the next cell index from their own counter. The senders' word keeps the close status above its
 * low 60 bits.
 */
public final class MessageChannel {
    private static final long COUNTER_MASK = (1L << 60) - 1;
    public static final AtomicLongFieldUpdater<MessageChannel> sendersUpdater =
            AtomicLongFieldUpdater.newUpdater(MessageChannel.class, "sendersAndCloseStatus");
    public static final AtomicLongFieldUpdater<MessageChannel> receiversUpdater =
            AtomicLongFieldUpdater.newUpdater(MessageChannel.class, "receivers");
    public static final AtomicReferenceFieldUpdater<MessageChannel, ChannelSegment> receiveSegmentUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MessageChannel.class, ChannelSegment.class, "receiveSegment");

    private volatile long sendersAndCloseStatus;
    private volatile long receivers;
    private volatile ChannelSegment receiveSegment = new ChannelSegment(0, null);

    public long sendersCounter() {
        return sendersAndCloseStatus & COUNTER_MASK;
    }

    // Closed; for receiving, also every sent message has been claimed.
    public boolean isClosed(long sendersAndCloseStatus, boolean forReceive) {
        if ((sendersAndCloseStatus >>> 60) == 0) {
            return false;
        }
        return !forReceive || (sendersAndCloseStatus & COUNTER_MASK) <= receivers;
    }

    public Throwable receiveException() {
        return new ClosedReceiveChannelException("Channel was closed");
    }

    // The segment id, reached from start (adding missing ones); null if it is gone. It becomes the receivers' segment.
    public ChannelSegment findSegment(long id, ChannelSegment start) {
        ChannelSegment segment = start;
        while (segment.id < id) {
            ChannelSegment next = segment.next.get();
            if (next == null) {
                segment.next.compareAndSet(null, new ChannelSegment(segment.id + 1, segment));
                next = segment.next.get();
            }
            segment = next;
        }
        ChannelSegment current = receiveSegment;
        while (current.id < segment.id && !receiveSegmentUpdater.compareAndSet(this, current, segment)) {
            current = receiveSegment;
        }
        return segment.id == id ? segment : null;
    }

    /**
     * Receives from cell index: its message; SUSPEND_NO_WAITER (no waiter given) or SUSPEND (the
     * waiter is parked there) while no sender has come to it; FAILED when its sender left nothing.
     */
    public Object updateCellReceive(ChannelSegment segment, int cell, long index, Object waiter) {
        while (true) {
            Object state = segment.cells.get(cell);
            if (state == null) {
                if (index >= sendersCounter()) {
                    if (waiter == null) {
                        return ChannelSymbols.SUSPEND_NO_WAITER;
                    }
                    if (segment.cells.compareAndSet(cell, null, waiter)) {
                        return ChannelSymbols.SUSPEND;
                    }
                } else if (segment.cells.compareAndSet(cell, null, ChannelSymbols.POISONED)) {
                    return ChannelSymbols.FAILED;
                }
            } else if (state == ChannelSymbols.TAKEN || state == ChannelSymbols.POISONED || state instanceof ChannelWaiter) {
                return ChannelSymbols.FAILED;
            } else if (segment.cells.compareAndSet(cell, state, ChannelSymbols.TAKEN)) {
                return state;
            }
        }
    }
}
