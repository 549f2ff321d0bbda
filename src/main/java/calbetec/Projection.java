/*
 * Base type for a type projection described by a kind, a type and a star flag; equality, hashing
 * and text form are all defined here from those three abstract accessors.
 */
package calbetec;

public abstract class Projection {
   public abstract int getKind();

   public abstract TypeModel getType();

   public abstract boolean isStar();

   public abstract Projection substitute(TypeSubstitutor substitutor);

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Projection) {
            Projection projection = (Projection)other;
            if (this.isStar() == projection.isStar() && this.getKind() == projection.getKind() && this.getType().equals(projection.getType())) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Special types hash by kind alone, e.g. kind hash 5 gives 5*31+19 = 174; star projections
      // add 17 in place of the type's hash.
      int kindHash = AnalyticsLogger.kindHash(this.getKind());
      if (TypeChecks.isSpecialType(this.getType())) {
         return kindHash * 31 + 19;
      }

      return kindHash * 31 + (this.isStar() ? 17 : this.getType().hashCode());
   }

   @Override
   public final String toString() {
      String result;
      if (this.isStar()) {
         result = "*";
      } else if (this.getKind() == 1) {
         result = this.getType().toString();
      } else {
         result = MessageFormatter.kindLabel(this.getKind());
         StringBuilder builder = new StringBuilder();
         builder.append(result);
         builder.append(' ');
         builder.append(this.getType());
         result = builder.toString();
      }

      return result;
   }
}
