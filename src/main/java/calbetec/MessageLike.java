package calbetec;

/**
 * A protocol message of any of the generated kinds.
 */
public interface MessageLike {
}
