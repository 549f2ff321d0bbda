package calbetec;

/**
 * The getter accessor of a property.
 */
public abstract class LazyPropertyDescriptor extends AbstractPropertyDescriptor {
    public CallerHandle getMainCaller() {
        return getDescriptorValue();
    }
}
