package calbetec;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Reflection type over a plain Class. It never reports annotations, and getType returns the class
 * itself.
 */
public final class ReflectClassType extends ReflectType implements RealmObjectInterface {
   public final Class rawClass;

   public ReflectClassType(Class rawClass) {
      this.rawClass = rawClass;
   }

   @Override
   public final Collection getAnnotations() {
      return CollectionSystemProperties.EMPTY;
   }

   @Override
   public final Type getType() {
      return this.rawClass;
   }

}
