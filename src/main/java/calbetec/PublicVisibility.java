package calbetec;

/**
 * The "public" visibility; one shared instance.
 */
public final class PublicVisibility extends VisibilityKind {
    public static final PublicVisibility PUBLIC = new PublicVisibility();

    private PublicVisibility() {
        super("public", true);
    }
}
