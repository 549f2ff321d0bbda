package calbetec;

/**
 * The delegate of a value descriptor: named as the type its descriptor describes.
 */
public final class DelegateValue implements PropertyDescriptorLike {
    public final ValueDescriptorBase value;

    public DelegateValue(ValueDescriptorBase value) {
        this.value = value;
    }

    @Override
    public String getName() {
        return this.value.descriptor.getDescriptorForType().getName();
    }
}
