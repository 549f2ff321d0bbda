package calbetec;

/**
 * The "protected" visibility; one shared instance.
 */
public final class ProtectedVisibility extends VisibilityKind {
    public static final ProtectedVisibility PROTECTED = new ProtectedVisibility();

    private ProtectedVisibility() {
        super("protected", true);
    }
}
