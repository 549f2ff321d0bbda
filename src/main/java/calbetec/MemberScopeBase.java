package calbetec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of member scopes: functions and variables by name; a scope of a Java class also resolves
 * its methods' signatures in its context, within the scope it is nested in.
 */
public abstract class MemberScopeBase extends AbstractMemberScope {
    public final ResolverContext context;
    public final OwnerScope ownerScope;

    public MemberScopeBase() {
        this(null, null);
    }

    public MemberScopeBase(ResolverContext context, OwnerScope ownerScope) {
        this.context = context;
        this.ownerScope = ownerScope;
    }

    public Collection getContributedFunctions(SymbolName name, LookupSite location) {
        return getKeysFor(name, location);
    }

    public Collection getContributedVariables(SymbolName name, LookupSite location) {
        return getValuesFor(name, location);
    }

    // Adds to results what the scope declares under the name besides what it reads from source.
    public abstract void checkDuplicateName(ArrayList results, SymbolName name);

    // The receiver its members are called on when none is written; null when there is none.
    public abstract ScopeReceiver getDefaultResult();

    // The signature of a method from its return type, value parameters and type parameters.
    public abstract MethodSignature createCall(MethodElement method, ArrayList valueParameters, TypeRef returnType, List typeParameters);
}
