package calbetec;

/**
 * Base of the generated protocol messages.
 */
public abstract class GeneratedMessage {
}
