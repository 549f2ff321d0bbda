/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package calbetec;

public interface Marker16 {

}
