/*
 * Marker interface: a ContextEntry that declares no members of its own.
 */
package calbetec;

public interface ContextElement extends ContextEntry {
}
