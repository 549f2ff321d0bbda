/*
 * Watches list scroll state for a PopupController, and when scrolling enters state 1 it cancels
 * the controller's queued update task and runs it at once.
 */
package calbetec;

import android.widget.AbsListView;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final PopupController popup;

    public PopupScrollListener(PopupController updateTask) {
        this.popup = updateTask;
    }

    @Override
    public final void onScroll(
            AbsListView absListView,
            int firstVisibleItem,
            int visibleItemCount,
            int totalItemCount
    ) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        PopupController cAnimateListener = popup;
        UpdateTask updateTask = cAnimateListener.updateTask;
        // Proceeds only when the state is 1, the input method mode is not 2 and a content view is
        // present.
        if (scrollState != 1 || cAnimateListener.window.getInputMethodMode() == 2 || cAnimateListener.window.getContentView() == null) {
            return;
        }
        // The queued copy is removed first so the handler does not run the task a second time.
        cAnimateListener.handler.removeCallbacks(updateTask);
        updateTask.run();
    }
}
