package calbetec;

/**
 * Marks messages for a PartCoordinator; the tree calls no methods on it.
 */
public interface MessageMarker {
}
