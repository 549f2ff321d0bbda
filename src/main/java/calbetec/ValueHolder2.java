/*
 * Mutable holder for one BackendResponse, null until it is assigned.
 */
package calbetec;

public final class ValueHolder2 {
   public BackendResponse value;
   public ValueHolder2() {}
}
