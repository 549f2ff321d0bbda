/*
 * A function reference that returns the iterator of a given ElementSequence; a single shared
 * INSTANCE is kept with arity 1.
 */
package calbetec;

public final class IteratorFunction extends FunctionReference implements FunctionOneArg {
   public static final IteratorFunction INSTANCE = new IteratorFunction(1, ElementSequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

   @Override
   public final Object invoke(Object receiver) {
      ElementSequence sequence = (ElementSequence)receiver;
      // The cast runs before the null check, so an argument of the wrong type fails with
      // ClassCastException first.
      Preconditions.checkNotNullParameter(sequence, "p0");
      return sequence.iterator();
   }

   public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
