/*
 * Checked exception that carries only a message, so callers must declare it or catch it.
 */
package calbetec;

public final class DataException extends Exception {
	public DataException(String str) {
		super(str);
	}
}
