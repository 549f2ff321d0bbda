package calbetec;

/**
 * Helpers of the type model.
 */
public final class TypeHelpers {
    private TypeHelpers() {
    }

    public static KotlinTypeWrapper wrapperOf(TypeModel type) {
        return new KotlinTypeWrapper(type);
    }
}
