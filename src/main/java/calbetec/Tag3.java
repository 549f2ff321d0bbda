/*
 * Empty interface with no methods, used only as a type tag.
 */
package calbetec;

public interface Tag3 {}
