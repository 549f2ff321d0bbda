package calbetec;

/**
 * A piece of work that a queue runs (PrioritizedTask adds its priority and deadline).
 */
public interface WorkItem {
}
