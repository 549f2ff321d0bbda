package calbetec;

/**
 * The visibilities declarations get.
 */
public final class VisibilityLevels {
    // Visible everywhere: what a declaration gets when none is written.
    public static final VisibilityLevel DEFAULT = new VisibilityLevel("public");

    private VisibilityLevels() {
    }
}
