package calbetec;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * Runs a popup window: its update task is posted on the handler while the popup shows, and
 * dropped when the popup is dismissed.
 */
public class PopupController {
    public final PopupWindow window;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final UpdateTask updateTask = new UpdateTask(this);

    public PopupController(PopupWindow window) {
        this.window = window;
    }

    /** The popup was dismissed: no update of it is left to run. */
    public void onDismissed() {
        handler.removeCallbacks(updateTask);
    }
}
