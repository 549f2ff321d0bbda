package calbetec;

/**
 * How something was resolved, by number.
 */
public final class ResolutionMode {
    public final int mode;

    public ResolutionMode(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ResolutionMode && ((ResolutionMode) obj).mode == this.mode;
    }

    @Override
    public int hashCode() {
        return this.mode;
    }
}
