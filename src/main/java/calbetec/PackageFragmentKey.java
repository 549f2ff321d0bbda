/*
 * Value key that identifies a package fragment by its fully qualified name alone, which drives
 * equals and hashCode. It carries no annotations: findAnnotation checks its argument for null and
 * then returns null, and getAnnotations returns a shared empty collection.
 */
package calbetec;

import java.util.Collection;

public final class PackageFragmentKey extends DescriptorBase implements Annotated {
   public final FqName fqName;

   public PackageFragmentKey(FqName fqName) {
      super();
      Preconditions.checkNotNull(fqName, "fqName");
      this.fqName = fqName;
   }

   @Override
   public AnnotationDescriptor findAnnotation(FqName fqName) {
      Preconditions.checkNotNull(fqName, "fqName");
      return null;
   }

   @Override
   public Collection getAnnotations() {
      return SchedulerConfig.EMPTY;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof PackageFragmentKey) {
         FqName otherName = ((PackageFragmentKey)other).fqName;
         if (Preconditions.areEqual(this.fqName, otherName)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.fqName.hashCode();
   }

   @Override
   public String toString() {
      // The output is the class's full name followed by a colon and the fqName.
      return PackageFragmentKey.class.getName() + ": " + this.fqName;
   }
}
