package calbetec;

/**
 * What a finished task gives.
 */
public interface TaskResult {
}
