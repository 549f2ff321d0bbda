/*
 * Gives every shape corner the same size, stored in pixels, whatever bounds are passed, with
 * equality, hashing and text based on that one float.
 */
package calbetec;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {

   public final float size;

   public FixedCornerSize(float size) {
      this.size = size;
   }

   public final float getCornerSize(RectF bounds) {
      return this.size;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FixedCornerSize)) {
         return false;
      } else {
         FixedCornerSize that = (FixedCornerSize)other;
         // Primitive float comparison, so an instance holding NaN equals only itself through the
         // identity check above.
         return this.size == that.size;
      }
   }

   public final int hashCode() {
      Object[] values = new Object[]{this.size};
      return Arrays.hashCode(values);
   }

   /**
    * Formats the size followed by "px", e.g. 8.0 becomes "8.0px".
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.size);
      builder.append("px");
      return builder.toString();
   }
}
