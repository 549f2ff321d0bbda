package calbetec;

/**
 * The raw input a vCard value type parses a value from.
 */
public interface ValueInput {
}
