package calbetec;

/**
 * Shared values of shared-flow slots.
 */
public final class SlotSymbols {
    // Freeing a slot resumes nothing.
    public static final Continuation[] EMPTY_RESUMES = new Continuation[0];

    private SlotSymbols() {
    }
}
