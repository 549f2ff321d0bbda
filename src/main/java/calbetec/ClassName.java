package calbetec;

/**
 * A class's name as text; equal when the text is equal. An enum value's descriptor holds the
 * name of its enum class (as the FlowDelegate its DelegatingHolder keeps).
 */
public final class ClassName implements FlowDelegate {
    public final String name;

    private ClassName(String name) {
        this.name = name;
    }

    public static ClassName of(String name) {
        return new ClassName(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassName && name.equals(((ClassName) other).name);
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
