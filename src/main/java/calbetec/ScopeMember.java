package calbetec;

/**
 * A member of a class scope.
 */
public interface ScopeMember {
}
