/*
 * Typed constant whose type is the module type system's empty type made nullable. getType rejects
 * a null module and reports code 49 before throwing if asNullable returns null.
 */
package calbetec;

public final class SessionProvider extends TypedConstant {
    @Override
    public final TypeRef getType(ModuleContext module) {
        Preconditions.checkNotNullParameter(module, "module");
        ConcreteType nullableType = module.getTypeSystem().getEmptyType().asNullable(true);
        if (nullableType == null) {
            NullChecks.reportNull(49);
            throw null;
        } else {
            return nullableType;
        }
    }

    public SessionProvider(Object value) {
        super(value);
    }
}
