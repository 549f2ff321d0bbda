/*
 * Immutable holder that pairs two Class values, named boxed and primitive, with a ValueConverter.
 */
package calbetec;

public final class TypeBinding {
   public final Class boxedType;
   public final Class primitiveType;
   public final ValueConverter converter;

   public TypeBinding(Class boxedType, Class primitiveType, ValueConverter converter) {
      super();
      this.boxedType = boxedType;
      this.primitiveType = primitiveType;
      this.converter = converter;
   }
}
