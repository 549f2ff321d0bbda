package calbetec;

/**
 * A type captured from a projection during type checking.
 */
public interface CapturedMarker {
}
