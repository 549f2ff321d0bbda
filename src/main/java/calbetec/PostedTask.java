package calbetec;

import android.content.Context;
import android.widget.Toast;

import com.raldavex.messenger.R;

// A task posted to the main thread; kind 9: tells the user that the MMS of a ConnectivityMonitor has expired
public final class PostedTask implements Runnable {
    public final Object target;
    public final int kind;

    public PostedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 9) {
            Context context = (Context) ((ConnectivityMonitor) this.target).holder;
            Toast.makeText(context, R.string.mms_expired, Toast.LENGTH_LONG).show();
            return;
        }
        throw new IllegalStateException("Unknown kind " + this.kind);
    }
}
