/*
 * Interface that adds no members of its own to Provider.
 */
package calbetec;

public interface TypedMarker extends Provider {}
