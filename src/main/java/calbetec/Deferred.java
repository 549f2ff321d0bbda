package calbetec;

import java.util.concurrent.Future;

/**
 * A value that is still being produced; get() waits for it.
 */
public interface Deferred<V> extends Future<V> {
    // Waits for the value; an interrupted or failed wait is thrown unchecked.
    @Override
    V get();
}
