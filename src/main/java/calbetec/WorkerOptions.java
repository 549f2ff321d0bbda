package calbetec;

/**
 * Options a channel's worker is made with.
 */
public interface WorkerOptions {
}
