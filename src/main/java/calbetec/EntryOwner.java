package calbetec;

/**
 * Owner of named entries.
 */
public interface EntryOwner {
}
