/*
 * Adapts a FieldSetter to a two-argument invoke call. Each invoke forwards both arguments to set,
 * in order, and returns VoidResult.INSTANCE. Both delegate getters return that same FieldSetter.
 */
package calbetec;

public final class ConsumerAdapter extends DescriptorSetter implements ReminderSource {
    public final FieldSetter delegate;

    public ConsumerAdapter(FieldSetter fieldSetter) {
        this.delegate = fieldSetter;
    }

    @Override
    public DelegateTarget getDelegate() {
        return this.delegate;
    }

    @Override
    public DelegateFunction getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        this.delegate.set(obj, obj2);
        return VoidResult.INSTANCE;
    }
}
