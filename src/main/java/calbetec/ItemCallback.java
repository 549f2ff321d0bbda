package calbetec;

/**
 * A one-argument function called with each item; what it answers depends on the use (nothing, a
 * Calendar, a String).
 */
public interface ItemCallback {
    Object invoke(Object item);
}
