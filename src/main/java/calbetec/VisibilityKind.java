package calbetec;

/**
 * A visibility of a declaration: its name and whether it is part of the public API.
 */
public abstract class VisibilityKind {
    public final String name;
    public final boolean isPublicAPI;

    public VisibilityKind(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    /** The name shown for this visibility. */
    public String getDisplayName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return getDisplayName();
    }
}
