package calbetec;

/**
 * A provider in the graph whose get gives a BackgroundScheduler.
 */
public interface SchedulerFactory extends Provider {
}
