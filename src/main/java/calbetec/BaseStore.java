package calbetec;

/**
 * Common type of the stores; it declares no members.
 */
public interface BaseStore {
}
