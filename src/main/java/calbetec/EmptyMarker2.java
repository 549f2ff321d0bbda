/*
 * Final class with no members, carrying no state or behaviour.
 */
package calbetec;

public final class EmptyMarker2 {
}
