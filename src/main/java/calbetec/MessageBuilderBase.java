package calbetec;

/**
 * Marks a builder of protocol messages; the tree calls no methods on it.
 */
public interface MessageBuilderBase {
}
