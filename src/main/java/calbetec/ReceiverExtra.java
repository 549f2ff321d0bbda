package calbetec;

/**
 * What else is known of a receiver value besides its type and its declaration.
 */
public interface ReceiverExtra {
}
