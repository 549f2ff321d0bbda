package calbetec;

/**
 * Computes a lazily made part of a type constructor; kind selects which. 23: the supertypes of a
 * captured type's constructor, from its supertypes computation (null without one).
 */
public final class SelfSupplier implements Producer {
    public final Object target;
    public final int kind;

    public SelfSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 23: {
                TypeConstructorOwner computation = ((CapturedType2) this.target).constructorDescriptor;
                return computation != null ? computation.invoke() : null;
            }
            default:
                throw new IllegalStateException("No value of kind " + this.kind);
        }
    }
}
