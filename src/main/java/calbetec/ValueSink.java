package calbetec;

/**
 * Something values go to; it declares no members.
 */
public interface ValueSink {
}
