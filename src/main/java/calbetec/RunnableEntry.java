package calbetec;

import java.util.concurrent.Executor;

/**
 * A runnable paired with the {@link Executor} that should run it, linked to the next entry.
 */
public final class RunnableEntry {
    /**
     * Sentinel entry without runnable or executor.
     */
    public static final RunnableEntry EMPTY = new RunnableEntry(null, null);

    public final Runnable runnable;
    public final Executor executor;

    public  RunnableEntry next;

    public RunnableEntry(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
