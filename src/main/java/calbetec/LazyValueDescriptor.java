/*
 * Holds a delegate value computed lazily in publication mode from a FlowTransform bound to this
 * descriptor. getDelegateValue returns it cast to DelegateValue.
 */
package calbetec;

public final class LazyValueDescriptor extends ValueDescriptorBase implements DelegateValueHolder {
    public final Object lazyValue = QueryResolver.lazy(LazyMode.PUBLICATION, new FlowTransform(this, 17));

    public LazyValueDescriptor(DescriptorOwner owner, ProtoMessageType protoMessageType) {
        super(owner, protoMessageType);
        Preconditions.checkNotNullParameter(protoMessageType, "descriptor");
    }

    @Override
    public final PropertyDescriptorLike getDelegateValue() {
        return (DelegateValue) ((Lazy2) this.lazyValue).getValue();
    }
}
