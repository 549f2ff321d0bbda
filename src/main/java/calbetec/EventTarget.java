package calbetec;

/**
 * What an EventTargetHandler is attached to and handles events for.
 */
public interface EventTarget {
}
