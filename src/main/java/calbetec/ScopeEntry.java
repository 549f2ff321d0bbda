package calbetec;

/**
 * A member of a class scope that knows the type of the class it belongs to.
 */
public class ScopeEntry implements ScopeMember {
    public SimpleType ownerType;
}
