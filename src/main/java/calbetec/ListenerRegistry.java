/*
 * Holds a copy-on-write listener set, whose iterators see a snapshot, and a volatile active entry
 * whose writes other threads see.
 */
package calbetec;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile ListenerEntry activeListener;
}
