package calbetec;

/**
 * The name of a class relative to its package, e.g. "Map.Entry".
 */
public final class RelativeRef {
    public final String name;

    public RelativeRef(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RelativeRef && name.equals(((RelativeRef) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
