package calbetec;

/**
 * A binding whose get gives a Long (an id read from the screen's intent).
 */
public interface LongValueProvider extends Provider, Provider2 {
}
