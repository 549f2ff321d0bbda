package calbetec;

/**
 * A source that can be written.
 */
public interface WritableSource {
}
