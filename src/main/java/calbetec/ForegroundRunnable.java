/*
 * Runnable that either completes its completer future at once with null, or, for an expedited
 * request while PowerSaver.isEnabled() is false, hands two ForegroundStepRunnable steps to the
 * task executor's serial executor. The constructor only stores its arguments, and run casts the
 * stored executor back to TaskExecutor.
 */
package calbetec;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

public final class ForegroundRunnable implements Runnable {
    public static final int FLAG_NONE;

    static {
        Logger.createTag("WorkForegroundRunnable");
    }

    public final SettableFuture completer = new SettableFuture();
    public final Context context;
    public final WorkerParameters workerParams;
    public final ListenableWorker worker;
    public final WorkForegroundUpdater workSpec;
    public final TypeMarker taskExecutor;

    public ForegroundRunnable(
            Context context,
            WorkerParameters workerParameters,
            ListenableWorker worker,
            WorkForegroundUpdater workForegroundUpdater,
            TaskExecutor taskExecutor) {
        this.context = context;
        this.workerParams = workerParameters;
        this.worker = worker;
        this.workSpec = workForegroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        if (workerParams.expedited && !PowerSaver.isEnabled()) {
            final SettableFuture future = new SettableFuture();
            final TaskExecutor taskExecutor = (TaskExecutor) this.taskExecutor;
            ((SerialExecutor) taskExecutor.executor).execute(new ForegroundStepRunnable(this, future, FLAG_NONE));
            // The flag 0 step is queued first; the flag 1 step is registered as a listener on the
            // same future and runs on that same serial executor.
            future.addListener(
                    new ForegroundStepRunnable(this, future, FLAG_NONE + 1), (SerialExecutor) taskExecutor.executor);
            return;
        }
        // Non-expedited work, or work while PowerSaver.isEnabled() is true, finishes here with no
        // result.
        completer.set(null);
    }

    static {
        FLAG_NONE = 0;
    }
}
