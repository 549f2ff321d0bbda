package calbetec;

import android.widget.PopupWindow;

/**
 * Updates a showing popup so that it needs no input method: once the user scrolls its list, the
 * keyboard no longer covers it.
 */
public final class UpdateTask implements Runnable {
    public final PopupController popup;

    public UpdateTask(PopupController popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        PopupWindow window = popup.window;
        if (window.isShowing()) {
            window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            window.update();
        }
    }
}
