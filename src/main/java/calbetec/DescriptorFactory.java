package calbetec;

/**
 * Computes what a setter needs on first use: kind 0 the value that performs the call, kind 1 the
 * setter's descriptor (kind 2, a setter). Both are named after the property the setter belongs to.
 */
public final class DescriptorFactory implements Producer {
    public final DescriptorSetter setter;
    public final int kind;

    public DescriptorFactory(DescriptorSetter setter, int kind) {
        this.setter = setter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String propertyName = ((PropertyImpl) this.setter.getDelegate()).name;
        switch (this.kind) {
            case 0:
                return new DescriptorValue(propertyName);
            default:
                return new Descriptor(propertyName, 2);
        }
    }
}
