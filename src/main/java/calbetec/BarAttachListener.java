package calbetec;

import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.WindowInsets;

// A transient bar's view entering (gesture inset read, margins updated) and leaving the window (an active bar is removed)
public final class BarAttachListener implements View.OnAttachStateChangeListener {
    public final TransientBottomBar bar;
    public final int kind;

    public BarAttachListener(TransientBottomBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            WindowInsets insets = view.getRootWindowInsets();
            if (insets != null) {
                this.bar.swipeDistance = insets.getMandatorySystemGestureInsets().bottom;
            }
        }
        this.bar.updateMargins();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (ActionCallback.getMainInstance().isActive(this.bar.managerCallback)) {
            TransientBottomBar.HANDLER.sendMessage(Message.obtain(TransientBottomBar.HANDLER, 1, this.bar));
        }
    }
}
