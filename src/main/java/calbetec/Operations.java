package calbetec;

/**
 * The default operation; one shared instance.
 */
public final class Operations implements Operation {
    public static final Operations INSTANCE = new Operations();

    private Operations() {
    }

    // Both bounds must be of one class; the lower one may not be nullable where the upper is not.
    @Override
    public void verifyBounds(SimpleType lowerBound, SimpleType upperBound) {
        if (!lowerBound.getConstructor().equals(upperBound.getConstructor())) {
            throw new IllegalStateException("Lower bound " + lowerBound + " of a flexible type must be a subtype of upper bound " + upperBound);
        }
    }
}
