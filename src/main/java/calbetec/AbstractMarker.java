/*
 * Declares an empty abstract base type with no members, usable only through subclasses.
 */
package calbetec;

public abstract class AbstractMarker {
}
