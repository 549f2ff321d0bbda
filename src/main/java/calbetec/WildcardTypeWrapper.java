/*
 * Wraps a reflected WildcardType and reduces it to its single bound, returned as a ReflectType
 * chosen by that bound's kind.
 */
package calbetec;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

/**
 * Wraps a wildcard type for reflective type access.
 * @see WildcardType
 */
public final class WildcardTypeWrapper extends ReflectType implements WildcardTypeView {

    public final WildcardType wildcardType;

    public WildcardTypeWrapper(WildcardType wildcardType) {
        this.wildcardType = wildcardType;
    }

    @Override
    public Type getReflectType() {
        return this.wildcardType;
    }

    /**
     * A lower bound, as in ? super Integer, takes priority. Reflection reports Object as the upper
     * bound of such a wildcard, so checking the upper bound first would lose it. Returns null for
     * an unbounded wildcard or one bounded by Object, as in List<?>.
     */
    public ReflectType getBoundType() {
        ReflectType simpleVC;
        WildcardType wildcard = this.wildcardType;
        Type[] upperBounds = wildcard.getUpperBounds();
        Type[] lowerBounds = wildcard.getLowerBounds();
        // Throws for more than one bound of either kind, although Java syntax itself allows only
        // one.
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("Wildcard types with many bounds are not yet supported: ");
            sb.append(wildcard);
            throw new UnsupportedOperationException(sb.toString());
        }
        // Check if contravariant bound
        if (lowerBounds.length == 1) {
            Object single = ArrayUtils.single(lowerBounds);
            Preconditions.checkNotNullValue(single, "lowerBounds.single()");
            Type bound = (Type) single;
            boolean z = bound instanceof Class;
            // Kinds are checked in this order: primitive class, array or generic array, nested
            // wildcard, then any other type as a classifier. Example: ? super String[] yields an
            // ArrayTypeWrapper.
            if (z && ((Class) bound).isPrimitive()) {
                return new ReflectClassType((Class) bound);
            }
            if (bound instanceof GenericArrayType || (z &&
                    ((Class) bound).isArray()))
                return new ArrayTypeWrapper(bound);

            return bound instanceof WildcardType ? (ReflectType) new WildcardTypeWrapper((WildcardType) bound) : (ReflectType) new ClassifierType(bound);
        }

        // Check the upper bound (covariant)
        if (upperBounds.length == 1) {

            Type bound = (Type) ArrayUtils.single(upperBounds);
            // Object as the upper bound means no real bound, as for ? and ? extends Object.
            if (Preconditions.areEqual(bound, Object.class))
                return null;

            Type ub = bound;
            Preconditions.checkNotNullValue(ub, "ub");
            if (ub instanceof Class && ((Class) ub).isPrimitive()) {
                return new ReflectClassType((Class) ub);
            }

            if (ub instanceof GenericArrayType || (ub instanceof Class &&
                    ((Class) ub).isArray()))
                return new ArrayTypeWrapper(ub);

            if (ub instanceof WildcardType) {
                simpleVC = new WildcardTypeWrapper((WildcardType) ub);
            } else {
                simpleVC = new ClassifierType(ub);
            }
        } else {
            // No upper bound at all also yields null.
            simpleVC = null;
        }
        return simpleVC;
    }

    @Override
    public Collection getAnnotations() {
        return SchedulerConfig.EMPTY;
    }
}
