package calbetec;

/**
 * A substitution of type arguments: the projection that replaces a type, or null to keep it.
 */
public abstract class SubstitutionBase {
    public abstract Projection match(TypeRef type);

    public boolean isEmpty() {
        return false;
    }

    public boolean isVarargs() {
        return false;
    }
}
