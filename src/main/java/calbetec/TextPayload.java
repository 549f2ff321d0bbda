/*
 * A ValueDescriptor built from text or bytes that narrows its options to TextOptions when loading
 * and puts a null text entry into its map form.
 */
package calbetec;

import java.util.LinkedHashMap;

public final class TextPayload extends ValueDescriptor {
   public TextPayload(String text, KeyedDescriptor options) {
      super(text, options);
   }

   public TextPayload(byte[] data, KeyedDescriptor options) {
      super(data, options);
   }

   @Override
   public final LinkedHashMap toMap() {
      LinkedHashMap map = super.toMap();
      // The text key is always set to null here, overwriting any text value the parent map held.
      map.put("text", null);
      return map;
   }

   @Override
   public final void loadBytes(byte[] data, KeyedDescriptor options) {
      super.loadBytes(data, (TextOptions)options);
   }

   @Override
   public final void loadText(String text, KeyedDescriptor options) {
      super.loadText(text, (TextOptions)options);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!super.equals(other)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The parent hash is multiplied by 31; since equals defers entirely to the parent, equal
      // objects still hash alike.
      return super.hashCode() * 31;
   }
}
