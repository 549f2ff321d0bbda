package calbetec;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A computation deferred until it is first needed; kind selects which. 14: the supertypes of a
 * captured type's constructor, refined with a type refiner.
 */
public final class DeferredAction implements TypeConstructorOwner {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 14: {
                Collection<?> supertypes = ((CapturedType2) this.target).getSupertypes();
                ArrayList refined = new ArrayList(supertypes.size());
                for (Object supertype : supertypes) {
                    refined.add(supertype instanceof RefinableType ? ((RefinableType) supertype).refineType((TypeRefiner) this.argument) : supertype);
                }
                return refined;
            }
            default:
                throw new IllegalStateException("No value of kind " + this.kind);
        }
    }
}
