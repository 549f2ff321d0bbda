package calbetec;

/**
 * Base type of the event listeners.
 */
public interface EventSource {
}
