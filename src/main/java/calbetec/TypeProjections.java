package calbetec;

/**
 * Makes projections of types.
 */
public final class TypeProjections {
    private TypeProjections() {
    }

    // The star projection of a type parameter.
    public static Projection projectionOf(TypeParameterDescriptor typeParameter) {
        return new TypeParameterTypeConstructor(typeParameter);
    }
}
