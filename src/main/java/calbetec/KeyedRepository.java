package calbetec;

import java.util.Collection;
import java.util.Set;

/**
 * Lists keys, values and entries, either all of them or those for one key and source.
 */
public interface KeyedRepository extends Repository {
    DefaultOption DEFAULT_INSTANCE = DefaultOption.DEFAULT;

    Set getKeys();

    Collection getKeysFor(final EntryKey key, final LookupSource source);

    Set getValues();

    Collection getValuesFor(final EntryKey key, final LookupSource source);

    Set getEntries();

}
