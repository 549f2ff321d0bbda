package calbetec;

/**
 * The constructor of a type that could not be resolved; no classifier declares it.
 */
public final class ErrorTypeConstructor implements TypeConstructor {
    public final int kind;
    public final String description;

    public ErrorTypeConstructor(int kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public ClassifierRef getDeclaration() {
        return null;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
