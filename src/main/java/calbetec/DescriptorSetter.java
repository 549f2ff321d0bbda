/*
 * Exposes a property setter's descriptor through several accessor methods. Two of them call
 * descriptorProvider, reject a null result and cast it to Descriptor. Another reads a separately
 * built lazy value. Identity, hashing, printing and naming all come from getDescriptor(). Two
 * setters are therefore equal exactly when their descriptors are equal.
 */
package calbetec;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public abstract class DescriptorSetter extends AbstractPropertyDescriptor implements PropertyDescriptorLike {
    public static final KProperty[] delegatedProperties = {Reflection.factory.property(new PropertyReference(Reflection.factory.createKClass(DescriptorSetter.class), "descriptor", "getDescriptor()Lorg/jetbrains/kotlin/descriptors/PropertySetterDescriptor;"))};
    /**
     * Both the provider and the lazy value are built from a DescriptorFactory on this object. The
     * provider uses selector 1 and the lazy value uses selector 0.
     */
    public final SoftValue descriptorProvider = FlowKt.createProvider(null, new DescriptorFactory(this, 1));
    public final Object descriptorLazy = QueryResolver.lazy(LazyMode.PUBLICATION, new DescriptorFactory(this, 0));

    @Override
    public final DescriptorValue getDescriptorValue() {
        Lazy lazy = (Lazy) this.descriptorLazy;
        return (DescriptorValue) lazy.getValue();
    }

    @Override
    public final MutableScope getPropertyDescriptor() {
        KProperty kProperty = delegatedProperties[0];
        Object invoke = this.descriptorProvider.invoke();
        Preconditions.checkNotNullValue(invoke, "<get-descriptor>(...)");
        return (Descriptor) invoke;
    }

    @Override
    public final TextMarker getSetterDescriptor() {
        KProperty kProperty = delegatedProperties[0];
        Object invoke = this.descriptorProvider.invoke();
        Preconditions.checkNotNullValue(invoke, "<get-descriptor>(...)");
        return (Descriptor) invoke;
    }

    /**
     * Hashing the descriptor keeps hashCode consistent with equals, which compares descriptors.
     */
    @Override
    public final int hashCode() {
        return getDescriptor().hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DescriptorSetter) && Preconditions.areEqual(getDescriptor(), ((DescriptorSetter) obj).getDescriptor());
    }

    @Override
    public final String toString() {
        return "setter of " + getDescriptor();
    }

    /**
     * Wraps the descriptor name as "<set-" + name + '>' through Strings.appendName.
     */
    @Override
    public final String getName() {
        String name = getDescriptor().name;
        StringBuilder sb = new StringBuilder("<set-");
        return Strings.appendName(sb, name, '>');
    }
}
