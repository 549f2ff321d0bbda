package calbetec;

/**
 * Computes a lazily made type of the type model; kind selects which. 26: the type a star
 * projection stands for, its type parameter's first upper bound.
 */
public final class IndexedFunction implements Producer {
    public final Object target;
    public final int kind;

    public IndexedFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 26:
                return ((TypeParameterTypeConstructor) this.target).typeParameter.getUpperBounds().get(0);
            default:
                throw new IllegalStateException("No value of kind " + this.kind);
        }
    }
}
