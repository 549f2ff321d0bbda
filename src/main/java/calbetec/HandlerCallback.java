package calbetec;

import android.os.Handler;
import android.os.Message;

// Main-thread messages: kind 0 shows (what 0) or removes (what 1) a transient bar; kind 2 resets a source (what 1)
public final class HandlerCallback implements Handler.Callback {
    public final int kind;

    public HandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (this.kind == 2) {
            if (msg.what != 1) {
                return false;
            }
            ((TypedSource) msg.obj).reset();
            return true;
        }
        TransientBottomBar bar = (TransientBottomBar) msg.obj;
        switch (msg.what) {
            case 0:
                if (bar.view.getParent() == null && bar.contentParent != null) {
                    bar.contentParent.addView(bar.view);
                }
                bar.showView();
                return true;
            case 1:
                bar.removeView();
                return true;
            default:
                return false;
        }
    }
}
