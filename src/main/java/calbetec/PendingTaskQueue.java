package calbetec;

import java.util.ArrayDeque;
import java.util.Deque;

// Task sources waiting in order, guarded by lock.
public final class PendingTaskQueue {
    public final Object lock = new Object();
    public final Deque pendingSources = new ArrayDeque();
}
