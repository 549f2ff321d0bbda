/*
 * A mutable property whose setter is built lazily from a FlowTransform over this object; setting a
 * value and fetching the setter both go through that one cached lazy value.
 */
package calbetec;

public final class FieldSetter extends PropertyImpl implements MutableProperty {
   public final Object lazySetter = QueryResolver.lazy(LazyMode.PUBLICATION, new FlowTransform(this, 18));

   public FieldSetter(DeclarationContainer container, PropertyDescriptor descriptor) {
      super(container, descriptor);
      Preconditions.checkNotNullParameter(descriptor, "descriptor");
   }

   public FieldSetter(DeclarationContainer container, String name, String signature, Object boundReceiver) {
      super(container, name, signature, boundReceiver);
      Preconditions.checkNotNullParameter(container, "container");
      Preconditions.checkNotNullParameter(name, "name");
      Preconditions.checkNotNullParameter(signature, "signature");
   }

   /**
    * Each call resolves the lazy value first, so the first set also builds the setter, and later
    * calls reuse the same one.
    */
   @Override
   public final void set(Object receiver, Object value) {
      ((ConsumerAdapter)((LazyValue)this.lazySetter).getValue()).call(receiver, value);
   }

   @Override
   public final ReminderSource getSetter() {
      return (ConsumerAdapter)((LazyValue)this.lazySetter).getValue();
   }
}
