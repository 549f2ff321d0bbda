package calbetec;

// Two declarations being compared, whose type parameters stand for each other by index
public final class TypeContextPair {
    public final TypeContext first;
    public final TypeContext second;

    public TypeContextPair(TypeContext first, TypeContext second) {
        this.first = first;
        this.second = second;
    }

    public boolean matches(TypeContext a, TypeContext b) {
        return a == this.first && b == this.second;
    }
}
