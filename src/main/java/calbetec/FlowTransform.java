package calbetec;

/**
 * Computes a lazily made part of a reflection object; kind selects which. 13: the arguments of a
 * Java annotation by name; 17: the delegate of a value descriptor; 18: the setter of a mutable
 * property.
 */
public final class FlowTransform implements Producer {
    public final Object target;
    public final int kind;

    public FlowTransform(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 13:
                return ((AbstractAnnotations) this.target).computeValueArguments();
            case 17:
                return new DelegateValue((ValueDescriptorBase) this.target);
            case 18:
                return new ConsumerAdapter((FieldSetter) this.target);
            default:
                throw new IllegalStateException("No value of kind " + this.kind);
        }
    }
}
