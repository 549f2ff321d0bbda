package calbetec;

/**
 * A receiver that is available without being written (this of a class, a context receiver).
 */
public interface ImplicitReceiver {
}
