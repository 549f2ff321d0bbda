/*
 * Declares lookups that return collections for a key, or all entries, labels or values, each
 * resolved through a Resolver.
 */
package calbetec;

import java.util.Collection;

public interface Finder {
    Collection lookup(LookupKey key, Resolver resolver);
    Collection getEntries(Resolver resolver);
    Collection getLabels(Resolver resolver);
    Collection getValues(Resolver resolver);
}
