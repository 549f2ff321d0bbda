package calbetec;

/**
 * A side of a row, as for swipe actions.
 */
public enum HorizontalSide {
    LEFT,
    RIGHT
}
