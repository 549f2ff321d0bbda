/*
 * Shares one static default TypeSchema built from Object class descriptors, while each instance
 * keeps its own counter starting at zero and an atomically replaceable cached value.
 */
package calbetec;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheHolder {
   public static final TypeSchema defaultSchema = new TypeSchema(
      Object.class, Object.class, Object.class, Collections.singletonList(
         new FieldDescriptor(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new TagHolder(27), null)
      ), null
   );
   public final CounterHolder sequence = new CounterHolder(0);
   public final AtomicReference cachedValue = new AtomicReference();
}
