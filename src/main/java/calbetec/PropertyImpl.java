package calbetec;

/**
 * A property of a declaration container, known by name and signature; boundReceiver is the
 * receiver it is bound to, if any.
 */
public abstract class PropertyImpl implements DelegateTarget, DelegateFunction, PropertyDescriptorLike {
    public final DeclarationContainer container;
    public final String name;
    public final String signature;
    public final Object boundReceiver;

    public PropertyImpl(DeclarationContainer container, PropertyDescriptor descriptor) {
        this(container, descriptor.name, descriptor.signature, null);
    }

    public PropertyImpl(DeclarationContainer container, String name, String signature, Object boundReceiver) {
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "property " + this.name;
    }
}
