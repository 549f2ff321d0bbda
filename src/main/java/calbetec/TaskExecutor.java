package calbetec;

import java.util.concurrent.Executor;

/**
 * Runs background tasks on the executor it holds.
 */
public class TaskExecutor implements TypeMarker {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }
}
