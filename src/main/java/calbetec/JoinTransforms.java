package calbetec;

/**
 * Transforms for joining elements into text.
 */
public final class JoinTransforms {
    // Each element as it is.
    public static final FunctionOneArg IDENTITY = element -> element;

    private JoinTransforms() {
    }
}
