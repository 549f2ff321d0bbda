package calbetec;

import android.widget.TextView;

import com.raldavex.messenger.activitys.PurchaseActivity;

/**
 * A task posted to an activity's UI thread; kind 25 shows the product price (value) on the
 * purchase screen (target).
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ActivityRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                PurchaseActivity activity = (PurchaseActivity) this.target;
                if (activity.binding != null) {
                    ((TextView) activity.binding.tvPrice).setText((String) this.value);
                }
                return;
        }
    }
}
