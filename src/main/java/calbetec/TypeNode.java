package calbetec;

/**
 * A typed value a TypeDescriptorBase makes from text.
 */
public interface TypeNode {
}
