/*
 * Closes a caller ID screen when run, and is posted to the main looper with a delay by its
 * callers. Modes 0 and 1 both call closeScreen; any other mode finishes the activity.
 */
package calbetec;

import android.content.ComponentName;
import android.content.Intent;

import com.syledor.callerid.ui.activity.CallerIdActivity;

public final class ActivityFinisher implements Runnable {

    public final CallerIdActivity activity;

    public ActivityFinisher(CallerIdActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;

    @Override
    public void run() {
        switch (mode) {
            case 0:
                activity.closeScreen();
                return;
            case 1:
                activity.closeScreen();
                return;
            default: {
                Intent intent = activity.getIntent();
                ComponentName taskRoot = (intent != null) ? intent.getComponent() : null;

                // The task is removed only while the activity is not already finishing and its
                // launch intent names a component. If finishAndRemoveTask throws, a plain finish
                // is the fallback.
                if (!activity.isFinishing() && taskRoot != null) {
                    try {
                        activity.finishAndRemoveTask();
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.finish();
                    }
                } else activity.finish();

                return;
            }
        }
    }
}
