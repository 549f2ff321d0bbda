/*
 * Empty interface with no members, used only to mark implementing types.
 */
package calbetec;

public interface Marker6 {

}
