package calbetec;

/**
 * A screen told when its task has a result.
 */
public interface TaskScreen {
    void onTaskResult();
}
