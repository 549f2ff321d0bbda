/*
 * Shares one JsonReader.Options instance listing five JSON field names to match against.
 */
package calbetec;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonFieldNames {

   public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

}
