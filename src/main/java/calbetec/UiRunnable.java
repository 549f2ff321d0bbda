package calbetec;

import android.app.Activity;
import android.widget.Toast;

import com.raldavex.messenger.R;

/**
 * Told on the screen after a swipe blocked (kind 1) or unblocked (kind 2) conversations.
 */
public final class UiRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public UiRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.activity.isFinishing()) {
            return;
        }
        Toast.makeText(this.activity, this.kind == 1 ? R.string.toast_blocked : R.string.toast_unblocked, Toast.LENGTH_SHORT).show();
    }
}
