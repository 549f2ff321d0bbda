package calbetec;

/**
 * Tells the current time in milliseconds.
 */
public interface ClockSource {
    long getCurrentTime();
}
