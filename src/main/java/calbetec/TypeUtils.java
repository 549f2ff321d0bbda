package calbetec;

/**
 * Helpers of types.
 */
public final class TypeUtils {
    private static final KotlinBuiltIns BUILT_INS = new KotlinBuiltIns();

    private TypeUtils() {
    }

    // The built-in types the type's module sees; every type of this model shares one set.
    public static KotlinBuiltIns builtIns(KotlinType type) {
        return BUILT_INS;
    }
}
