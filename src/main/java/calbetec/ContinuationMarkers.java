package calbetec;

/**
 * Markers standing where a continuation used to be.
 */
public final class ContinuationMarkers {
    // A continuation that has completed; resuming it again is an error.
    public static final Resumable<Object> COMPLETED = new Resumable<Object>() {
        @Override
        public CoroutineCtx getContext() {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public void resumeWith(Object result) {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public String toString() {
            return "This continuation is already complete";
        }
    };

    private ContinuationMarkers() {
    }
}
