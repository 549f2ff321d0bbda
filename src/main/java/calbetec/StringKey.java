package calbetec;

/**
 * The key of a stored preference, by name.
 */
public final class StringKey {
    public final String name;

    public StringKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringKey && this.name.equals(((StringKey) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
