/*
 * Runnable that moves a work item to the foreground. It checks that the work is not cancelled and
 * still running, tells the processor to start foreground execution, starts the matching service,
 * and then completes the shared future.
 */
package calbetec;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;

import java.util.UUID;

public final class WorkerForegroundTask implements Runnable {
    public final ResultFuture completer;
    public final Context context;
    public final WorkForegroundUpdater workerSpec;
    public final UUID workId;
    public final ForegroundInfo workInput;

    public WorkerForegroundTask(WorkForegroundUpdater workForegroundUpdater, ResultFuture completer, UUID uuid, ForegroundInfo foregroundDetails, Context context) {
        this.workerSpec = workForegroundUpdater;
        this.completer = completer;
        this.workId = uuid;
        this.workInput = foregroundDetails;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // If the future is already cancelled, all foreground work is skipped and the future is
            // still set to null below.
            if (!(this.completer.value instanceof CancelledState)) {
                String string = this.workId.toString();
                WorkForegroundUpdater workForegroundUpdater = this.workerSpec;
                int state = workForegroundUpdater.dao.getState(string);
                // 0 means no state is known for this work id
                if (state != 0 && !MessageFormatter.isFinished(state)) {
                    // The processor is updated before the service intent is sent, so the
                    // foreground info is registered when the service starts.
                    workForegroundUpdater.processor.startForeground(string, this.workInput);
                    Context context = this.context;
                    Intent intent = ForegroundIntents.createStartIntent(context, string, this.workInput);
                    context.startService(intent);
                } else {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
            }
            // Reached only when no exception was thrown, so the future gets either a null result
            // or the failure, never both.
            this.completer.set(null);
        } catch (Throwable th) {
            // Catches Throwable, so failures from the state lookup or from startService also go to
            // the caller through the future.
            this.completer.setException(th);
        }
    }
}
