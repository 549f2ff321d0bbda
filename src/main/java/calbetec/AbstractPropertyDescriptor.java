package calbetec;

/**
 * A property accessor: it has a descriptor, a name and a way to be called.
 */
public abstract class AbstractPropertyDescriptor {

    /**
     * What performs the call.
     */
    public abstract DescriptorValue getDescriptorValue();

    public abstract MutableScope getPropertyDescriptor();

    public abstract TextMarker getSetterDescriptor();

    public abstract String getName();

    public abstract DelegateTarget getDelegate();

    public abstract DelegateFunction getFunctionDelegate();

    // The property this accessor belongs to (its delegate).
    public PropertyImpl getContainer() {
        return (PropertyImpl) getDelegate();
    }

    public Descriptor getDescriptor() {
        return (Descriptor) getSetterDescriptor();
    }

    /**
     * Calls the accessor with the given arguments.
     */
    public Object call(Object... args) {
        return getDescriptorValue().call(args);
    }
}
