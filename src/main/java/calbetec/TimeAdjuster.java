package calbetec;

/**
 * Turns a time into the time to use instead.
 */
public interface TimeAdjuster {
    long adjustTime(long time);
}
