package calbetec;

import java.util.Collection;
import java.util.Collections;

/**
 * The default operation; one shared instance.
 */
public final class Operations implements Operation {
    public static final Operations INSTANCE = new Operations();

    private Operations() {
    }

    // The lower bound must be of the upper bound's class or of a class below it; the lower one may
    // not be nullable where the upper is not.
    @Override
    public void verifyBounds(SimpleType lowerBound, SimpleType upperBound) {
        if (!isSubclass(lowerBound.getConstructor(), upperBound.getConstructor()) || lowerBound.isMarkedNullableType() && !upperBound.isMarkedNullableType()) {
            throw new IllegalStateException("Lower bound " + lowerBound + " of a flexible type must be a subtype of upper bound " + upperBound);
        }
    }

    // Whether sub is sup or has it among its supertypes, as far as the constructor gives them.
    private static boolean isSubclass(TypeConstructor sub, TypeConstructor sup) {
        if (sub.equals(sup)) {
            return true;
        }
        Collection<?> supertypes = sub instanceof ConstructorElement ? ((ConstructorElement) sub).getSupertypes() : sub instanceof ClassTypeConstructor ? ((ClassTypeConstructor) sub).supertypes : Collections.emptyList();
        for (Object supertype : supertypes) {
            if (supertype instanceof TypeRef && isSubclass(((TypeRef) supertype).getConstructor(), sup)) {
                return true;
            }
        }
        return false;
    }
}
