package calbetec;

// Tells whether two type holders stand for the same type
public interface EquivalenceChecker {
    boolean isSameState(TypeHolder first, TypeHolder second);
}
