/*
 * Member scope that gives no default receiver and builds call signatures straight from the given
 * environment type, the two parameter lists and EmptyItems.
 */
package calbetec;

import java.util.ArrayList;
import java.util.List;

public abstract class StaticMemberScope extends MemberScopeBase {
    @Override
    public void checkDuplicateName(ArrayList results, SymbolName name) {
        // Only the name is null-checked, and results is left as it is.
        NullChecks.checkParameter(name, "name");
    }

    @Override
    public final ScopeReceiver getDefaultResult() {
        return null;
    }

    public StaticMemberScope(ResolverContext itemViewBinding, OwnerScope ownerScope) {
        super(itemViewBinding, ownerScope);
    }

    @Override
    public final MethodSignature createCall(MethodElement method, ArrayList requestParams, TypeRef env, List queryParameter) {
        NullChecks.checkParameter(method, "method");
        // Arguments are passed in a different order from the parameters: env first, then
        // queryParameter, then requestParams.
        return new MethodSignature(env, queryParameter, requestParams, EmptyItems.INSTANCE);
    }
}
