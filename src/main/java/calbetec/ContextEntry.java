package calbetec;

/**
 * An entry of a coroutine context, found there by its key.
 */
public interface ContextEntry {
}
