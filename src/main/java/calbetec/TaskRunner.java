package calbetec;

/**
 * Runs the Runnable its source gives.
 */
public final class TaskRunner implements Runnable {
    public final TaskSource source;

    public TaskRunner(TaskSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        ((Runnable) source.get()).run();
    }
}
