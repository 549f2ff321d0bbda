/*
 * Describes a Java annotation that has no source element. Its value-argument map is produced on
 * demand: the constructor wraps a FlowTransform bound to this instance in a NullableLazyValue
 * built on the context's storage manager. getAllValueArguments then reads that value through the
 * single property reference held in $$delegatedProperties.
 */
package calbetec;

import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class LazyAnnotationValues extends AbstractAnnotations {
   public static final KProperty[] $$delegatedProperties = new KProperty[]{
      Reflection.factory.property1(
         new PropertyReference1Impl(Reflection.factory.getOrCreateKotlinClass(LazyAnnotationValues.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;")
      )
   };
   public final NullableLazyValue allValueArguments;

   public LazyAnnotationValues(final JavaAnnotation annotation, final ResolverContext c) {
      super(c, annotation, SourceElements.NO_SOURCE);
      // These casts require the context's components and storage manager to be exactly these
      // concrete types.
      StorageManager storageManager = ((ComponentContext)c.components).storageManager;
      FlowTransform compute = new FlowTransform(this, 13);
      this.allValueArguments = new NullableLazyValue((LockBasedStorageManager)storageManager, compute);
   }

   @Override
   public final Map getAllValueArguments() {
      KProperty property = $$delegatedProperties[0];
      return (Map)ActivityHelper.getValue(this.allValueArguments, property);
   }
}
