/*
 * Turns any ResultReceiver callback into completion of the held task with a null result, whatever
 * the result code or bundle.
 */
package calbetec;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultCallbackReceiver extends ResultReceiver {
    public final TaskCompletionSource taskSource;

    public ResultCallbackReceiver(Handler handler, TaskCompletionSource taskCompletionSource) {
        super(handler);
        this.taskSource = taskCompletionSource;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int i, Bundle bundle) {
        // trySetResult leaves a task that is already complete unchanged instead of throwing, so
        // repeated results do no harm.
        this.taskSource.trySetResult(null);
    }
}
