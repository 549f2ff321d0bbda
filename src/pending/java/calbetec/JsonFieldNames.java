package calbetec;

public abstract class JsonFieldNames {

   /**
    * These short names are the JSON keys to match, in this order.
    */
   public static final NameOptions NAMES = NameOptions.of("nm", "c", "o", "tr", "hd");

}
