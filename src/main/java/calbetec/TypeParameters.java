package calbetec;

/**
 * Makes type parameters.
 */
public final class TypeParameters {
    private TypeParameters() {
    }

    // A type parameter of owner with the default bound.
    public static TypeParameterDescriptor create(Object owner, int variance, SymbolName name, int index, SourceInfo source) {
        return new DefaultTypeParameter(owner, variance, name, index, source);
    }
}
