/*
 * Serves member lookups for a declaration from one list held in lazyMembers. Each lookup reads
 * that list through the descriptorProperties[0] handle. getContributedDescriptors returns the list
 * whole when the kind filter accepts callables and an empty collection otherwise. The function and
 * variable lookups scan the list for members of the matching type and name. Subclasses supply
 * computeDescriptors.
 */
package calbetec;

import java.util.Collection;
import java.util.List;

public abstract class DescriptorScope extends MemberScopeBase {
    public final ContainingDeclaration storage;
    public final LazyValue lazyMembers;

    // Reflective handle for the lazily computed allDescriptors property.
    public static final PropertyHandle[] descriptorProperties = {ReflectionHolder.factory.propertyFor(new PropertyRef(ReflectionHolder.factory.classFor(DescriptorScope.class), "allDescriptors", "getAllDescriptors()Ljava/util/List;"))};

    public DescriptorScope(StorageProvider storageManager, ContainingDeclaration classOrPackageFragmentDescriptor) {
        this.storage = classOrPackageFragmentDescriptor;
        // Every lookup below reads through this LazyValue, so it must be set before any of them
        // run; storage only keeps the declaration passed in.
        this.lazyMembers = new LazyValue(storageManager, new DispatchingLambda(this, 11));
    }

    public abstract List computeDescriptors();

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, FunctionOneArg nameFilter) {
        Preconditions.checkParameterNotNull(kindFilter, "kindFilter");
        // A filter that does not accept the callables mask gets SchedulerConfig.EMPTY instead of
        // the list.
        if (kindFilter.accepts(KindFilter.Masks.CALLABLES)) {
            return (List) ActivityHelper.getValue(this.lazyMembers, descriptorProperties[0]);
        }
        return SchedulerConfig.EMPTY;
    }

    @Override
    public final Collection getContributedFunctions(SymbolName name, LookupSite location) {
        Preconditions.checkParameterNotNull(name, "name");
        Iterable elements = (List) ActivityHelper.getValue(this.lazyMembers, descriptorProperties[0]);
        // Each call builds a fresh CompactList, so matches keep the list's order, duplicates in
        // the list stay duplicated, and a name with no match yields an empty result.
        CompactList result = new CompactList();
        for (Object element : elements) {
            if ((element instanceof FunctionMember) && Preconditions.areEqual(((FunctionMember) element).getName(), name)) {
                result.add(element);
            }
        }
        return result;
    }

    @Override
    public final Collection getContributedVariables(SymbolName name, LookupSite location) {
        Preconditions.checkParameterNotNull(name, "name");
        Iterable elements = (List) ActivityHelper.getValue(this.lazyMembers, descriptorProperties[0]);
        CompactList result = new CompactList();
        // Same scan as for functions, but keeping only VariableMember entries.
        for (Object element : elements) {
            if ((element instanceof VariableMember) && Preconditions.areEqual(((VariableMember) element).getName(), name)) {
                result.add(element);
            }
        }
        return result;
    }
}
