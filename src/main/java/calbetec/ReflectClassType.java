package calbetec;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;

/**
 * Reflection type over a plain Class. It never reports annotations, and getReflectType returns the class
 * itself.
 */
public final class ReflectClassType extends ReflectType implements RealmObjectInterface {
   public final Class rawClass;

   public ReflectClassType(Class rawClass) {
      this.rawClass = rawClass;
   }

   @Override
   public final Collection getAnnotations() {
      return Collections.emptyList();
   }

   @Override
   public final Type getReflectType() {
      return this.rawClass;
   }

}
