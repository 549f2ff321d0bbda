package calbetec;

import java.util.ArrayList;
import java.util.List;

/**
 * The resolved signature of a method: return type, type parameters, value parameters, and the
 * errors met while resolving it.
 */
public final class MethodSignature {
    public final TypeRef returnType;
    public final List typeParameters;
    public final ArrayList valueParameters;
    public final List errors;

    public MethodSignature(TypeRef returnType, List typeParameters, ArrayList valueParameters, List errors) {
        this.returnType = returnType;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.errors = errors;
    }
}
