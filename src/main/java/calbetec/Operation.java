package calbetec;

/**
 * An operation, DefaultOpHolder.DEFAULT unless another is given: the type checker's checks.
 */
public interface Operation {
    // Throws unless the lower bound of a flexible type is a subtype of its upper bound.
    void verifyBounds(SimpleType lowerBound, SimpleType upperBound);
}
