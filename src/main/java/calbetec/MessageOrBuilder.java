package calbetec;

/**
 * A protocol message or a builder of one; the tree calls no methods on it.
 */
public interface MessageOrBuilder {
}
