/*
 * Adapts a ResultListener to a TaskCompletionSource: failures are ignored, and an entry with
 * status 3, 4 or 5 completes the task with its value.
 */
package calbetec;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskSourceCallback implements ResultListener {
    public final TaskCompletionSource taskSource;

    public TaskSourceCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override // calbetec.ResultListener
    public final boolean onFailure(Exception exc) {
        return false;
    }

    // Completes the task once the entry reaches status 3, 4 or 5
    @Override // calbetec.ResultListener
    public final boolean onResult(StatusEntry entry) {
        int status = entry.status;
        if (status == 3 || status == 4 || status == 5) {
            // trySetResult does not throw if the task is already complete, so repeated matching
            // entries are harmless; only this branch returns true.
            this.taskSource.trySetResult(entry.value);
            return true;
        }
        return false;
    }
}
