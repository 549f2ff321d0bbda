/*
 * Precomputed JsonReader options for matching five short JSON field names.
 */
package calbetec;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FieldKeys {

	public static final JsonReader.Options keys = JsonReader.Options.of( "nm", "p", "s", "r", "hd" );
}
