package calbetec;

/**
 * How urgently an event is sent; DEFAULT unless a sender asks otherwise.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
