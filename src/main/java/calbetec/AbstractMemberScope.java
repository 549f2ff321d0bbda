/*
 * Supplies a default keyed repository whose lookups check their arguments and then report nothing:
 * descriptor, key and value queries return the shared empty collection, and the classifier lookup
 * returns null. getKeys and getEntries are built on getContributedDescriptors, so a subclass that
 * overrides that one method also changes both name sets.
 */
package calbetec;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractMemberScope implements KeyedRepository {

    @Override
    public Collection getContributedDescriptors(KindFilter kindFilter, FunctionOneArg nameFilter) {
        // Only the kind filter is checked; a null name filter is accepted here.
        NullChecks.checkParameter(kindFilter, "kindFilter");
        return SchedulerConfig.EMPTY;
    }

    @Override
    public Collection getKeysFor(SymbolName name, LookupSite location) {
        NullChecks.checkParameter(name, "name");
        return SchedulerConfig.EMPTY;
    }

    @Override
    public Set getValues() {
        return null;
    }

    @Override
    public Collection getValuesFor(SymbolName name, LookupSite location) {
        NullChecks.checkParameter(name, "name");
        return SchedulerConfig.EMPTY;
    }

    @Override
    public ClassifierElement getContributedClassifier(SymbolName name, LookupSite location) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(location, "location");
        return null;
    }

    @Override
    public Set getKeys() {
        // Collects the names of NamedElement results in first-seen order; the LinkedHashSet drops
        // duplicate names and results that are not NamedElement are skipped. With this class's
        // empty descriptor list the set is empty.
        Iterable iterable = getContributedDescriptors(KindFilter.keyKinds, NameFilters.defaultFilter);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object element : iterable) {
            if (element instanceof NamedElement) {
                SymbolName name = ((NamedElement) element).getName();
                NullChecks.checkValue(name, "it.name");
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }

    @Override
    public Set getEntries() {
        // Same collection as getKeys, but with the entry kinds filter.
        Iterable iterable = getContributedDescriptors(KindFilter.entryKinds, NameFilters.defaultFilter);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object element : iterable) {
            if (element instanceof NamedElement) {
                SymbolName name = ((NamedElement) element).getName();
                NullChecks.checkValue(name, "it.name");
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }
}
