package calbetec;

/** Helpers on the types the type checker takes in. */
public final class TypeProjectionUtils {
    private TypeProjectionUtils() {
    }

    public static KotlinType approximateArgument(TypeProjectionBase type) {
        return TypeApproximator.INSTANCE.approximate(type);
    }
}
