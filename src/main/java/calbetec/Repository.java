package calbetec;

/**
 * A store of entries.
 */
public interface Repository {
}
