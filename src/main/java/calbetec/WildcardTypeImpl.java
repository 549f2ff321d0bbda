/*
 * Implements a reflective wildcard type with at most one upper and one lower bound. A null upper
 * bound stands for Object and a null lower bound for none, and equality, hashing and the type name
 * are all derived from the bound arrays built from those two fields.
 */
package calbetec;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    /**
     * Both bounds null, which prints as "?".
     */
    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl(null, null);
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    public final boolean equals(Object obj) {
        // Comparison is against any WildcardType, not only this class, by bound arrays: UNBOUNDED
        // equals new WildcardTypeImpl(Object.class, null), since both report upper {Object.class}
        // and lower {}.
        if (!(obj instanceof WildcardType)) {
            return false;
        }
        WildcardType wildcardType = (WildcardType) obj;
        return Arrays.equals(getUpperBounds(), wildcardType.getUpperBounds()) && Arrays.equals(getLowerBounds(), wildcardType.getLowerBounds());
    }

    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type == null) {
            // A new array is returned on each call, so callers can change it without affecting
            // this object.
            return new Type[0];
        }
        return new Type[]{type};
    }

    public final String getTypeName() {
        Type type = this.lowerBound;
        // A lower bound takes precedence, so the name is "? super T" whatever the upper bound is.
        if (type != null) {
            return "? super " + ActivityHelper.typeToString(type);
        }
        Type type2 = this.upperBound;
        // An upper bound of null or Object prints as "?"; an upper bound of String gives "?
        // extends " followed by typeToString of String.
        if (type2 == null || Preconditions.areEqual(type2, Object.class)) {
            return "?";
        }
        return "? extends " + ActivityHelper.typeToString(type2);
    }

    public final Type[] getUpperBounds() {
        Type type = this.upperBound;
        if (type == null) {
            type = Object.class;
        }
        // Object is filled in for a null upper bound, so the array always has exactly one element.
        return new Type[]{type};
    }

    public final int hashCode() {
        // Built from the same two arrays as equals, so objects that compare equal also hash
        // equally.
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    public final String toString() {
        return getTypeName();
    }
}
