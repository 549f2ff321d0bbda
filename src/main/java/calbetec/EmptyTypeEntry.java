package calbetec;

/**
 * The entry of a type name that has none.
 */
public final class EmptyTypeEntry implements TypeEntry {
    public static final EmptyTypeEntry INSTANCE = new EmptyTypeEntry();

    private EmptyTypeEntry() {
    }

    @Override
    public String toString() {
        return "EmptyTypeEntry";
    }
}
