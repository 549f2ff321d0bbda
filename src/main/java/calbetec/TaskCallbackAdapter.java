/*
 * Adapts an object callback to a screen by ignoring the received value and calling onTaskResult.
 */
package calbetec;

public final class TaskCallbackAdapter implements ObjectCallback {
    public final TaskScreen target;

    public TaskCallbackAdapter(TaskScreen screen) {
        this.target = screen;
    }

    @Override
    public final void accept(Object obj) {
        this.target.onTaskResult();
    }
}
