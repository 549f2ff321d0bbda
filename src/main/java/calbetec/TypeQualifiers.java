package calbetec;

/**
 * Qualifiers a Java type gets when a member is enhanced.
 */
public final class TypeQualifiers {
    // Not null and not platform-flexible.
    public static final Policy DEFAULT_QUALIFIER = new Policy(NullabilityQualifier.NOT_NULL, false);

    private TypeQualifiers() {
    }
}
