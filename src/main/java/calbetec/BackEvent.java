package calbetec;

/**
 * A step of a back gesture, as the system reports it.
 */
public interface BackEvent {
}
