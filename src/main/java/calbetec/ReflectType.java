package calbetec;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;

/**
 * A Java type seen through reflection; equal when the underlying types are equal.
 */
public abstract class ReflectType {
    public abstract Type getReflectType();

    /** Annotations on the type; none unless a subclass has them. */
    public Collection getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReflectType && getReflectType().equals(((ReflectType) other).getReflectType());
    }

    @Override
    public int hashCode() {
        return getReflectType().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + getReflectType();
    }
}
