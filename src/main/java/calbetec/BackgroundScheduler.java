package calbetec;

/**
 * Common type of the schedulers that run a composite service's work in the background; it declares no members.
 */
public interface BackgroundScheduler {
}
