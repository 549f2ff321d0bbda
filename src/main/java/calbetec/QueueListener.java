package calbetec;

/**
 * Listens to changes of a play queue.
 */
public interface QueueListener {
}
