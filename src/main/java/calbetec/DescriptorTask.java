package calbetec;

/**
 * Computes what a property reference resolves on first use: kind 0 its descriptor, kind 1 its
 * backing field (null when it has none), both from its container by name and signature.
 */
public final class DescriptorTask implements Producer {
    public final DescriptorCallable callable;
    public final int kind;

    public DescriptorTask(DescriptorCallable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DescriptorCallable property = this.callable;
        switch (this.kind) {
            case 0:
                return property.container.findPropertyDescriptor(property.name, property.signature);
            default:
                // The field's descriptor is what the getter signature returns: "getCount()I" gives "I".
                String signature = property.signature;
                return property.container.findField(property.name, signature.substring(signature.indexOf(')') + 1));
        }
    }
}
