package calbetec;

/**
 * Base type of callbacks; ContextualCallback adds nothing to it.
 */
public interface BaseCallback {
}
