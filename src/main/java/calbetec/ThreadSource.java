/*
 * Declares no members, so it serves only as a type marker.
 */
package calbetec;

public interface ThreadSource {}
