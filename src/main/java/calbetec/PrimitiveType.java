package calbetec;

/**
 * A built-in primitive type of Kotlin, by its simple name in package kotlin.
 */
public enum PrimitiveType {
    INT("Int");

    public final String typeName;

    PrimitiveType(String typeName) {
        this.typeName = typeName;
    }
}
