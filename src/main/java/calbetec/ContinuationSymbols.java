package calbetec;

/**
 * Marker values of an intercepted continuation's reusable slot.
 */
public final class ContinuationSymbols {
    // The slot is being taken by a resume in progress.
    public static final Object REUSABLE_CLAIMED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    private ContinuationSymbols() {
    }
}
