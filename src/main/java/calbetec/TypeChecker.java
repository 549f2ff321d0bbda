package calbetec;

// Equivalence of type parameters: the same one, or at one index of owners that are the compared pair (or copies of one declaration when allowed)
public final class TypeChecker {
    public static final TypeChecker INSTANCE = new TypeChecker();

    private TypeChecker() {
    }

    public boolean areEqual(SimpleTypeDescriptor first, SimpleTypeDescriptor second, boolean allowCopies, TypeContextPair owners) {
        if (first.equals(second)) {
            return true;
        }
        TypeContext a = first.getOwner();
        TypeContext b = second.getOwner();
        if (a.equals(b)) {
            return false;
        }
        boolean ownersMatch = owners.matches(a, b) || (allowCopies && a.getOriginal().equals(b.getOriginal()));
        return ownersMatch && first.getIndex() == second.getIndex();
    }
}
