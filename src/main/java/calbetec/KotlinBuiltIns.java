package calbetec;

/**
 * The built-in types of Kotlin a module sees: String, and Nothing (the type of the null constant
 * when made nullable).
 */
public final class KotlinBuiltIns {
    private final ConcreteType stringType = new ConcreteType(new FqName("kotlin.String"), false);
    private final ConcreteType nothingType = new ConcreteType(new FqName("kotlin.Nothing"), false);

    public KotlinType getStringType() {
        return stringType;
    }

    /** The type of a primitive, e.g. kotlin.Int; not nullable. */
    public SimpleType getPrimitiveKotlinType(PrimitiveType type) {
        return new ConcreteType(new FqName("kotlin." + type.typeName), false);
    }

    /** Nothing, the type without values. */
    public ConcreteType getEmptyType() {
        return nothingType;
    }
}
