package calbetec;

import java.util.Collection;

/**
 * The member scope of a type that has no real members (an error or captured type): it contributes
 * nothing, or, when it throws, fails every lookup.
 */
public final class ErrorScope extends AbstractMemberScope {
    public final int kind;
    public final boolean throwing;

    public ErrorScope(int kind, boolean throwing) {
        this.kind = kind;
        this.throwing = throwing;
    }

    private void check() {
        if (this.throwing) {
            throw new IllegalStateException("No members in the scope of kind " + this.kind);
        }
    }

    @Override
    public Collection getContributedDescriptors(KindFilter kindFilter, FunctionOneArg nameFilter) {
        check();
        return super.getContributedDescriptors(kindFilter, nameFilter);
    }

    @Override
    public Collection getKeysFor(SymbolName name, LookupSite location) {
        check();
        return super.getKeysFor(name, location);
    }

    @Override
    public Collection getValuesFor(SymbolName name, LookupSite location) {
        check();
        return super.getValuesFor(name, location);
    }

    @Override
    public ClassifierElement getContributedClassifier(SymbolName name, LookupSite location) {
        check();
        return super.getContributedClassifier(name, location);
    }

    @Override
    public String toString() {
        return "ErrorScope{" + this.kind + "}";
    }
}
