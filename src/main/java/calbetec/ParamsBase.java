package calbetec;

import java.util.LinkedHashMap;

/**
 * Base of the property values: toMap names their parts. Two values can only be equal when they
 * are of the same class; the subclass compares the parts.
 */
public abstract class ParamsBase {
    public abstract LinkedHashMap toMap();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + toMap();
    }
}
