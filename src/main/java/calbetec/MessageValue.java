package calbetec;

/**
 * A built protocol message value.
 */
public interface MessageValue {
}
