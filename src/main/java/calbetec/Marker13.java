/*
 * Declares no members, so implementing it only tags a type.
 */
package calbetec;

public interface Marker13 {
}
