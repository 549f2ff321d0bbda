/*
 * An interface that declares no members, so it only marks types.
 */
package calbetec;

public interface Marker8 {
}
