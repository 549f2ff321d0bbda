package calbetec;

import java.util.ArrayList;
import java.util.List;

/** A shared flow's buffer: values and waiting emitters in a power-of-two ring from head on, and its collectors' slots. */
public final class SharedBuffer extends SharedFlowBase {
    public Object[] items;
    public long head;
    public int size;
    /** Where a new collector starts: the first value it replays. */
    public long nextIndex;
    /** The lowest position a collector still reads. */
    public long minIndex = Long.MAX_VALUE;
    public final List<SeekTracker> slots = new ArrayList<>();

    public long getHead() {
        return head;
    }

    /** A collector left oldIndex: entries below every other collector and the replay start go; their emitters resume. */
    public CoroutineContinuation[] releaseSlot(long oldIndex) {
        List<CoroutineContinuation> resumed = new ArrayList<>();
        if (oldIndex > minIndex) return new CoroutineContinuation[0];
        long min = head + size;
        for (SeekTracker slot : slots) {
            if (slot.index >= 0 && slot.index < min) min = slot.index;
        }
        minIndex = min;
        long drop = Math.min(min, nextIndex);
        while (size > 0 && head < drop) {
            int at = (int) head & items.length - 1;
            if (items[at] instanceof BufferDisposable) resumed.add(((BufferDisposable) items[at]).node);
            items[at] = null;
            head++;
            size--;
        }
        return resumed.toArray(new CoroutineContinuation[0]);
    }

    /** Trims the emptied (NO_VALUE) entries off the end of the buffer. */
    public void cleanupTail() {
        while (size > 0) {
            int last = (int) (head + size - 1) & items.length - 1;
            if (items[last] != Analytics.NO_VALUE) return;
            items[last] = null;
            size--;
        }
    }
}
