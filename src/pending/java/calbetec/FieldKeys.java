package calbetec;

public abstract class FieldKeys {

	/**
	 * Holds five fixed short keys, kept in this order. Renaming one changes the key it matches.
	 */
	public static final KeyOptions keys = KeyOptions.of( "nm", "p", "s", "r", "hd" );
}
