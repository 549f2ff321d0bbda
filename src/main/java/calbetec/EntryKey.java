package calbetec;

/**
 * The key of entries of a KeyedRepository.
 */
public interface EntryKey {
}
