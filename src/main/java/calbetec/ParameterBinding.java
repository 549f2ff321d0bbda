/*
 * Type substitution that maps type parameters to argument projections by position. It answers
 * lookups for types whose declaration is one of its parameters and reports whether it holds any
 * arguments.
 */
package calbetec;

public final class ParameterBinding extends SubstitutionBase {
    public final Projection[] arguments;
    public final TypeParam[] parameters;
    public final boolean varargs;

    public ParameterBinding(TypeParam[] parameters, Projection[] arguments, boolean varargs) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.parameters = parameters;
        this.arguments = arguments;
        this.varargs = varargs;
    }

    @Override // calbetec.SubstitutionBase
    public final boolean isVarargs() {
        return this.varargs;
    }

    @Override // calbetec.SubstitutionBase
    public final Projection match(TypeRef pa) {
        ClassifierRef classifier = pa.getConstructor().getDeclaration();
        TypeParam param = classifier instanceof TypeParam ? (TypeParam) classifier : null;
        if (param != null) {
            int index = param.getIndex();
            TypeParam[] params = this.parameters;
            // Guards against parameters from a longer list whose index this binding does not
            // cover.
            if (index < params.length) {
                if (Intrinsics.areEqual(params[index].getTypeConstructor(), param.getTypeConstructor())) {
                    return this.arguments[index];
                }
                return null;
            }
            return null;
        }
        return null;
    }

    @Override // calbetec.SubstitutionBase
    public final boolean isEmpty() {
        // Emptiness depends only on arguments, not on parameters.
        return this.arguments.length == 0;
    }
}
