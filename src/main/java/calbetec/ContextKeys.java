package calbetec;

/**
 * Keys of the well-known context entries.
 */
public final class ContextKeys {
    // The dispatcher that intercepts continuations.
    public static final Object INTERCEPTOR = new Object() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    // The job the coroutines of the context are children of.
    public static final Object JOB = new Object() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    private ContextKeys() {
    }
}
