/*
 * Presents a ThreadPoolExecutor through the ExecutorService interface by forwarding every call,
 * toString included, unchanged to the wrapped pool. Nothing is queued, counted, checked or
 * reordered here. Submission, invocation, shutdown, rejection and exception behavior are therefore
 * exactly those of the pool given to the constructor, and a task submitted after shutdown is
 * handled by that pool's rejection policy. Callers control the lifecycle order: shutdown or
 * shutdownNow, then awaitTermination.
 */
package calbetec;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService {
    /**
     * Ten seconds converted to milliseconds, 10 × 1000 = 10000.
     */
    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10L);
    /**
     * Static and volatile, so all wrappers share one value and a write made on one thread is
     * visible to reads on other threads.
     */
    public static volatile int activeCount;
    /**
     * Receives every forwarded call; it is stored as given with no null check, so a null pool
     * fails with NullPointerException on first use rather than at construction.
     */
    public final ThreadPoolExecutor executor;

    public ExecutorServiceWrapper(ThreadPoolExecutor threadPoolExecutor) {
        this.executor = threadPoolExecutor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return executor.invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return executor.invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // Returns the tasks that the pool drained from its queue without running them.
        return executor.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        return executor.submit(task);
    }

    @Override
    public final String toString() {
        return executor.toString();
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        // Under the ExecutorService contract, tasks that have not finished when the timeout
        // elapses are cancelled before the futures are returned.
        return executor.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return executor.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return executor.submit(task);
    }

}
