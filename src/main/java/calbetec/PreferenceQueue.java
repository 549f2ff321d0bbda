package calbetec;

import java.util.ArrayDeque;

/**
 * A queue of pending entries; deque holds them in order, oldest first.
 */
public final class PreferenceQueue {
    public final ArrayDeque deque = new ArrayDeque();
}
