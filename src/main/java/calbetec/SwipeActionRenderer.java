/*
 * Adds no members of its own to Renderer3.
 */
package calbetec;

public interface SwipeActionRenderer extends Renderer3 {
}
