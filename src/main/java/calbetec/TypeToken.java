package calbetec;

/**
 * Marks a value class by its kind and class.
 */
public final class TypeToken {
    public final int kind;
    public final Class type;

    public TypeToken(int kind, Class type) {
        this.kind = kind;
        this.type = type;
    }
}
