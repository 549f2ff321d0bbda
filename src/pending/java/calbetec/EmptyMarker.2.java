/*
 * Declares an empty final class with no members.
 */
package calbetec;

public final class EmptyMarker {}
