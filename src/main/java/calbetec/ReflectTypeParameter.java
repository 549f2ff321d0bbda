package calbetec;

import java.lang.reflect.TypeVariable;

/**
 * A type parameter of a reflected Java member, by its type variable.
 */
public final class ReflectTypeParameter implements TypeElement {
    public final TypeVariable typeVariable;

    public ReflectTypeParameter(TypeVariable typeVariable) {
        Preconditions.checkNotNullParameter(typeVariable, "typeVariable");
        this.typeVariable = typeVariable;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ReflectTypeParameter && typeVariable.equals(((ReflectTypeParameter) obj).typeVariable);
    }

    @Override
    public int hashCode() {
        return typeVariable.hashCode();
    }
}
