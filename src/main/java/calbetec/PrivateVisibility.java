package calbetec;

/**
 * The "private" visibility; one shared instance.
 */
public final class PrivateVisibility extends VisibilityKind {
    public static final PrivateVisibility PRIVATE = new PrivateVisibility();

    private PrivateVisibility() {
        super("private", false);
    }
}
