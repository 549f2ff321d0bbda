/*
 * Abstract base type with no members, state or behaviour of its own.
 */
package calbetec;

public abstract class AbstractMarker2 {
}
