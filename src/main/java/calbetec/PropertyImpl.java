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
    public final PropertyDescriptor declaration;

    public PropertyImpl(DeclarationContainer container, PropertyDescriptor descriptor) {
        this(container, descriptor.name, descriptor.signature, null, descriptor);
    }

    public PropertyImpl(DeclarationContainer container, String name, String signature, Object boundReceiver) {
        this(container, name, signature, boundReceiver, new PropertyDescriptor(name, signature));
    }

    private PropertyImpl(DeclarationContainer container, String name, String signature, Object boundReceiver, PropertyDescriptor declaration) {
        this.declaration = declaration;
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
    }

    public PropertyDescriptor getDeclaration() {
        return this.declaration;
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
