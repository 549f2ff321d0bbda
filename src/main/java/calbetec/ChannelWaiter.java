package calbetec;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A receiver parked in a channel cell, resumed once: a resume that comes before getResult is
 * returned by it; a later one resumes the continuation.
 */
public final class ChannelWaiter {
    private static final Object WAITING = new Object();
    private final CoroutineContinuation continuation;
    private final AtomicReference<Object> result = new AtomicReference<>(WAITING);
    // 0: undecided, 1: suspended (resume goes to the continuation), 2: resumed before getResult.
    private final AtomicInteger decision = new AtomicInteger();
    private ChannelSegment segment;
    private int index = -1;

    public ChannelWaiter(CoroutineContinuation continuation) {
        this.continuation = continuation;
    }

    public void registerSegment(ChannelSegment segment, int index) {
        this.segment = segment;
        this.index = index;
    }

    // The handler is for a cancellation after the resume, which this channel's waiters never get.
    public void resume(Object value, CancellationCallback onCancellation) {
        resumeWith(value);
    }

    public void resumeWith(Object value) {
        if (!result.compareAndSet(WAITING, value) || decision.compareAndSet(0, 2)) {
            return;
        }
        continuation.resumeWith(value);
    }

    // Leaves the cell it was parked in, so that no sender hands it a message.
    public void release() {
        if (segment != null) {
            segment.cells.compareAndSet(index, this, ChannelSymbols.POISONED);
            segment = null;
        }
    }

    public Object getResult() {
        if (decision.compareAndSet(0, 1)) {
            return CoroutineState.COROUTINE_SUSPENDED;
        }
        Object value = result.get();
        CoroutineUtils.throwOnFailure(value);
        return value;
    }
}
