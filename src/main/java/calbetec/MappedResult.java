package calbetec;

/**
 * The result an EntryMapper gives for an entry.
 */
public interface MappedResult {
}
