package calbetec;

/**
 * Handles exceptions that nothing else caught.
 */
public interface UncaughtHandler {
}
