package calbetec;

/**
 * Flags shared between the handlers of one gesture on a floating view: handled once the long press
 * has been taken, dragging while the view is being moved.
 */
public final class LongClickTarget {
    public boolean handled;
    // Set once a flow that drops its first values starts letting them through; it stays set.
    public boolean enabled;
    public boolean dragging;
}
