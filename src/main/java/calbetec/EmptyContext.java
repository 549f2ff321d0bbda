package calbetec;

import java.util.Collections;

/**
 * The context with no entries: no interceptor, no job.
 */
public final class EmptyContext extends CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        super(Collections.emptyMap());
    }

    @Override
    public String toString() {
        return "EmptyContext";
    }
}
