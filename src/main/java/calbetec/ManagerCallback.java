package calbetec;

import android.os.Message;

// The bar manager's handle on one transient bar: show and dismiss go to the main thread
public final class ManagerCallback implements ActionCallback.BarTarget {
    public final TransientBottomBar bar;

    public ManagerCallback(TransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void show() {
        TransientBottomBar.HANDLER.sendMessage(Message.obtain(TransientBottomBar.HANDLER, 0, this.bar));
    }

    @Override
    public void dismiss(int event) {
        TransientBottomBar.HANDLER.sendMessage(Message.obtain(TransientBottomBar.HANDLER, 1, event, 0, this.bar));
    }
}
