package calbetec;

/**
 * A type that is not flexible: one constructor, its arguments and its nullability.
 */
public abstract class SimpleType extends KotlinType {
    public abstract SimpleType replaceSimpleAttributes(TypeAttributes attributes);

    public abstract SimpleType makeSimpleNullableAsSpecified(boolean nullable);

    public abstract AttributeSet2 getAttributes();

    public abstract boolean isMarkedNullableType();
}
