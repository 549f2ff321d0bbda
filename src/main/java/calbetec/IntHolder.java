/*
 * Mutable box for one int, which callers read and write directly through the public field.
 */
package calbetec;

public final class IntHolder {
  public int value;
}
