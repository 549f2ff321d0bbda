package calbetec;

import java.util.Collection;

/**
 * A multimap's key-value pairs as one collection, one entry per value.
 */
public interface EntryCollection extends Collection {
}
