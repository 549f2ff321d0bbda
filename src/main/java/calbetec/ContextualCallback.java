/*
 * Marker interface that adds no members to BaseCallback, so implementors are usable wherever
 * BaseCallback is expected.
 */
package calbetec;

public interface ContextualCallback extends BaseCallback {
}
