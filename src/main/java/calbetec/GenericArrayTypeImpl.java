/*
 * Represents a reflective generic array type whose non-null component type is canonicalized
 * through ActivityHelper when it is built. Equality with any GenericArrayType is decided by
 * ActivityHelper.typesEqual, the hash is the component's hash, and the string form appends "[]" to
 * the component's rendered name.
 */
package calbetec;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable
{
    public final Type componentType;

    public GenericArrayTypeImpl(Type genericComponentType)
    {
        Objects.requireNonNull(genericComponentType);
        this.componentType = ActivityHelper.canonicalize(genericComponentType);
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof GenericArrayType && ActivityHelper.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public Type getGenericComponentType()
    {
        return componentType;
    }

    @Override
    public int hashCode()
    {
        return componentType.hashCode();
    }

    @Override
    public String toString()
    {
        return ActivityHelper.typeToString(componentType) + "[]";
    }
}
