package calbetec;

import java.util.LinkedHashSet;

/**
 * Hands queued items to its listener from its handler's thread: MessageHandler mode 0 calls
 * dispatch for what 1 and clears the entry for what 2. Only an item still pending is delivered,
 * once.
 */
public final class Debouncer {
    public final Pending pending = new Pending();
    public final FunctionOneArg listener;

    public Debouncer(FunctionOneArg listener) {
        this.listener = listener;
    }

    public void dispatch(QueuedItem item) {
        if (this.pending.remove(item)) {
            this.listener.invoke(item.value);
        }
    }

    // The items queued and not yet delivered or dropped.
    public static final class Pending extends LinkedHashSet<QueuedItem> {
        public void clear(QueuedItem item) {
            remove(item);
        }
    }
}
