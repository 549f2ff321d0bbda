/*
 * Interface with no members, so implementing it only tags a type.
 */
package calbetec;

public interface EmptyMarker {}
