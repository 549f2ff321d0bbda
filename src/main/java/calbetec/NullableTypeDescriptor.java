/*
 * Presents a wrapped TypeDescriptor as nullable. Every element query, the kind, the inline flag
 * and the annotations are delegated to the original, while isNullable always returns true and
 * getName and toString append '?'. The name and the key set are computed once, in the constructor.
 * Equality and hashing depend only on the wrapped descriptor, so wrappers of equal originals are
 * interchangeable.
 */
package calbetec;

import java.util.List;
import java.util.Set;

public final class NullableTypeDescriptor implements TypeDescriptor, KeySetProvider {
   public final TypeDescriptor original;
   public final String nullableName;
   public final Set nameSet;

   public NullableTypeDescriptor(TypeDescriptor original) {
      super();
      Preconditions.checkNotNull(original, "original");
      this.original = original;
      // The name is computed once: an original named Foo yields Foo?.
      this.nullableName = this.original.getName() + '?';
      this.nameSet = CloseableUtils.cachedNames(this.original);
   }

   @Override
   public boolean isElementOptional(int index) {
      return this.original.isElementOptional(index);
   }

   @Override
   public Set keys() {
      return this.nameSet;
   }

   @Override
   public boolean isNullable() {
      return true;
   }

   @Override
   public int getElementIndex(String name) {
      Preconditions.checkNotNull(name, "name");
      return this.original.getElementIndex(name);
   }

   @Override
   public String getElementName(int index) {
      return this.original.getElementName(index);
   }

   @Override
   public int getElementsCount() {
      return this.original.getElementsCount();
   }

   @Override
   public List getElementAnnotations(int index) {
      return this.original.getElementAnnotations(index);
   }

   @Override
   public TypeDescriptor getElementDescriptor(int index) {
      return this.original.getElementDescriptor(index);
   }

   @Override
   public DescriptorKind getKind() {
      return this.original.getKind();
   }

   @Override
   public boolean isInline() {
      return this.original.isInline();
   }

   @Override
   public List getAnnotations() {
      return this.original.getAnnotations();
   }

   @Override
   public String getName() {
      return this.nullableName;
   }

   @Override
   public String toString() {
      // This is built from the original's toString rather than getName, so it can differ from the
      // nullable name.
      return this.original + "?";
   }

   @Override
   public int hashCode() {
      // The hash is derived from the original's hash, so 2 becomes 62, and equal wrappers keep
      // equal hashes.
      return this.original.hashCode() * 31;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NullableTypeDescriptor)) {
         return false;
      } else {
         TypeDescriptor otherOriginal = ((NullableTypeDescriptor)other).original;
         // A wrapper never equals its bare original, because the instanceof check above rejects
         // it.
         if (!Preconditions.areEqual(this.original, otherOriginal)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
