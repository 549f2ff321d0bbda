package calbetec;

/**
 * What a task is continued with.
 */
public interface TaskInput {
}
