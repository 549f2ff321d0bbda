/*
 * A final ValueHolder that passes its value straight to the parent constructor and adds nothing.
 */
package calbetec;

public final class ObjectBox extends ValueHolder {
   public ObjectBox(Object value) {
      super(value);
   }
}
