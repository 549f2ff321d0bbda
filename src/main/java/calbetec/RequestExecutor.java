package calbetec;

import java.util.concurrent.Callable;

/**
 * Carries out a request that is itself a task: a Callable gives its result, a Runnable runs.
 */
public final class RequestExecutor {
    private RequestExecutor() {
    }

    public static Object execute(Request request) throws Exception {
        if (request instanceof Callable) {
            return ((Callable) request).call();
        }
        if (request instanceof Runnable) {
            ((Runnable) request).run();
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Not an executable request: " + request);
    }
}
