/*
 * Immutable holder grouping a range, a rectangle and a gravity point, each fixed at construction
 * and passed in as given.
 */
package calbetec;

public final class ComponentBundle {
    public final RangeSpec range;
    public final RectSpec rect;
    public final GravityPoint gravityPoint;

    public ComponentBundle(RangeSpec range, RectSpec rect, GravityPoint gravityPoint) {
        this.range = range;
        this.rect = rect;
        this.gravityPoint = gravityPoint;
    }
}
