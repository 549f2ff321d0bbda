package calbetec;

import java.util.Collections;
import java.util.Map;

/**
 * A coroutine context that holds a fixed map of entries by key.
 */
public class CoroutineContext implements CoroutineCtx {
    public final Map entries;

    public CoroutineContext(Map entries) {
        this.entries = entries;
    }

    @Override
    public ContextEntry get(Object key) {
        return (ContextEntry) this.entries.get(key);
    }
}
