/*
 * Creates objects of a requested class by reflectively invoking a stored method on a stored
 * target, with the class as the only argument, once the class passes an instantiability check.
 */
package calbetec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstantiator extends UnsafeAllocator {
   public final Method method;
   public final Object target;

   public MethodInstantiator(Method method, Object target) {
      this.method = method;
      this.target = target;
   }

   @Override
   public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
      String problem = InstantiationChecks.checkInstantiable(type);
      // A null result from the check means no problem was found; otherwise its text goes into an
      // AssertionError.
      if (problem == null) {
         return this.method.invoke(this.target, type);
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("UnsafeAllocator is used for non-instantiable type: ");
         builder.append(problem);
         throw new AssertionError(builder.toString());
      }
   }
}
