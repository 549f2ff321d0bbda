package calbetec;

/**
 * Computes a lazily made part of a scope; kind selects which. 11: all the declarations of a
 * descriptor scope.
 */
public final class DispatchingLambda implements Producer {
    public final Object target;
    public final int kind;

    public DispatchingLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 11:
                return ((DescriptorScope) this.target).computeDescriptors();
            default:
                throw new IllegalStateException("No value of kind " + this.kind);
        }
    }
}
