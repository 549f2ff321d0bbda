package calbetec;

import android.view.View;

/**
 * Posted to run later: sets the view's visibility (View.VISIBLE, INVISIBLE or GONE).
 */
public final class DelayedViewTask implements Runnable {
    public final View view;
    public final int visibility;

    public DelayedViewTask(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        this.view.setVisibility(this.visibility);
    }
}
