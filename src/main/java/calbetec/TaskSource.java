package calbetec;

/**
 * Gives the task a TaskRunner runs.
 */
public interface TaskSource extends Provider {
}
