package calbetec;

/**
 * A message as a builder's build gives it.
 */
public interface BuiltMessage extends MessageLite {
}
