/*
 * Pairs an AppExecutor with a lock object, a list queue and a shutdown flag; the constructor
 * rejects a null executor before storing it.
 */
package calbetec;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorQueue {
    public final Executor executor;

    public final Object lock = new Object();


    public final ArrayList queue = new ArrayList<>();


    public boolean shutdown;


    public ExecutorQueue(AppExecutor executor, QueueListener listener) {
        super();
        Checks.checkParameterNotNull(executor, "executor");
        this.executor = executor;

    }
}
