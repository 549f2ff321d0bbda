package calbetec;

/**
 * A constant value as it is written in a declaration.
 */
public abstract class TypedConstant {
    public final Object value;

    public TypedConstant(Object value) {
        this.value = value;
    }

    /** The constant's type in the given module. */
    public abstract TypeRef getType(ModuleContext module);

    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
