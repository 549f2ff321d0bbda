/*
 * Declares the lookups of a keyed repository: whole key, value and entry sets, per-name lookups
 * tied to a lookup site, filtered descriptor and classifier queries, and a shared default option.
 */
package calbetec;

import java.util.Collection;
import java.util.Set;

public interface KeyedRepository extends Repository {
    DefaultOption DEFAULT_INSTANCE = DefaultOption.DEFAULT;

    Set getKeys();

    Collection getKeysFor(final SymbolName key, final LookupSite source);

    Set getValues();

    Collection getValuesFor(final SymbolName key, final LookupSite source);

    Set getEntries();

    Collection getContributedDescriptors(KindFilter kindFilter, FunctionOneArg nameFilter);

    ClassifierElement getContributedClassifier(SymbolName name, LookupSite location);
}
