package calbetec;

/**
 * The side a list item is swiped to.
 */
public enum SwipeDirection {
    LEFT,
    RIGHT
}
