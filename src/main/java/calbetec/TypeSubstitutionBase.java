package calbetec;

/**
 * Replaces type constructors by projections: lookup gives the projection a constructor stands for,
 * or null to leave it as it is.
 */
public abstract class TypeSubstitutionBase {
    public abstract Projection lookup(TypeKey key);

    // Captured types met while substituting may be approximated unless a substitution says not.
    public boolean allowsApproximation() {
        return true;
    }

    // Whether the substitution replaces nothing; by default it is not known to be empty.
    public boolean isEmpty() {
        return false;
    }
}
