package calbetec;

/**
 * Owns a task's handler, the object its work is handed to.
 */
public final class TaskOwner {
    public final Object delegate;

    public TaskOwner(Object delegate) {
        this.delegate = delegate;
    }
}
