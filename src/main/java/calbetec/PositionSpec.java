package calbetec;

/**
 * What a PositionResolver resolves to a position.
 */
public interface PositionSpec {
}
