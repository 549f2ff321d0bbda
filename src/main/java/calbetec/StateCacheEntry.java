package calbetec;

/**
 * One of the four entries a StateList keeps beside its states; nothing in the tree reads or sets
 * them, so it carries no members.
 */
public final class StateCacheEntry {
}
