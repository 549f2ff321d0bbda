package calbetec;

/**
 * An event handed to a Callback; it declares no members.
 */
public interface Event {
}
