package calbetec;

/**
 * A task run by a suspend call: execute is entered with the frame, and entered again with the same
 * frame when it resumes (label's sign bit set).
 */
public abstract class SuspendingTask {
    public abstract Object execute(Resumable continuation);

    public static Object execute(SuspendingTask task, SuspendContinuation continuation) {
        return task.execute(continuation);
    }
}
