package calbetec;

/**
 * Where a declaration can be seen from, by name ("public", "internal", ...).
 */
public final class VisibilityLevel {
    public final String name;

    public VisibilityLevel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
