package calbetec;

/**
 * A handle a HandleFactory creates.
 */
public interface Handle {
}
