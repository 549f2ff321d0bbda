package calbetec;

/**
 * Something values come from; it declares no members.
 */
public interface ValueSource {
}
