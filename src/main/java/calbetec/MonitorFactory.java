package calbetec;

/**
 * Makes the monitors that tell loads about connectivity changes.
 */
public interface MonitorFactory {
}
