package calbetec;

/**
 * What a HandleFactory makes a handle from.
 */
public interface HandleSpec {
}
