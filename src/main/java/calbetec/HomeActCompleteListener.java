/*
 * Sends two kinds of callbacks, activity results and completed tasks, to static handlers on the
 * home activity. The handler is chosen by the kind number fixed at construction, so one class
 * serves several call sites.
 */
package calbetec;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.raldavex.messenger.home.Home_act;

public final class HomeActCompleteListener implements OnCompleteListener, ActivityResultListener {
    public final int kind;
    public final Home_act activity;

    public HomeActCompleteListener(Home_act activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 2: Home_act.onResult(activity, (ResultData) result); return;
            case 3: Home_act.handleResult(activity, (ResultData) result); return;
            // Any kind other than 2 or 3, including 0 and 1, falls through to restoreResult.
            default: Home_act.restoreResult(activity, (ResultData) result); return;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 0: Home_act.onTaskComplete(activity, task); return;
            // Every kind except 0 lands here, so kinds 2 and 3 also reach handleTaskComplete when
            // used as a task listener.
            default: Home_act.handleTaskComplete(activity, task); return;
        }
    }
}
