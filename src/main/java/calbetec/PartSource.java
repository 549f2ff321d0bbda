/*
 * Declares no members; MmsPartQuery implements it as a type marker.
 */
package calbetec;

public interface PartSource {}
