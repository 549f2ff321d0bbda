package calbetec;

/**
 * A compile-time constant of a declaration (a TypedConstant under the name its subclasses use).
 */
public abstract class ConstantValue extends TypedConstant {
    public ConstantValue(Object value) {
        super(value);
    }
}
