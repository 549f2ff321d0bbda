package calbetec;

/**
 * Input of a parser that a FloatApplier reads a value from.
 */
public interface ParserInput {
}
