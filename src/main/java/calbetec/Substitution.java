package calbetec;

/**
 * A type substitution; EMPTY replaces nothing.
 */
public final class Substitution extends TypeSubstitutionBase {
    public static final Substitution EMPTY = new Substitution();

    @Override
    public Projection lookup(TypeKey key) {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
