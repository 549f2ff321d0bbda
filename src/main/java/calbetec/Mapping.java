package calbetec;

/**
 * A mapping that a TypeMapper transforms into another.
 */
public interface Mapping {
}
