package calbetec;

/**
 * What a callback adapter forwards to.
 */
public interface CallbackTarget {
}
