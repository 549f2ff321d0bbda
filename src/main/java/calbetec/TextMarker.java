/*
 * A BaseMarker subtype that declares no members of its own.
 */
package calbetec;

public interface TextMarker extends BaseMarker {
}
