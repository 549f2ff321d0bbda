package calbetec;

/**
 * Registry of the values of one ParameterValue class; kind tells how they are looked up.
 */
public final class ValueRegistry {
    public final int kind;
    public final Class valueClass;

    public ValueRegistry(int kind, Class valueClass) {
        this.kind = kind;
        this.valueClass = valueClass;
    }
}
