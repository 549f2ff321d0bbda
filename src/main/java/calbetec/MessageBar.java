package calbetec;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

// A short message at the bottom of a screen, with one action
public final class MessageBar {
    public final Snackbar snackbar;

    private MessageBar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    // duration 0 short, 1 long, -2 until dismissed
    public static MessageBar make(View view, CharSequence text, int duration) {
        return new MessageBar(Snackbar.make(view, text, duration == 0 ? Snackbar.LENGTH_SHORT : duration == 1 ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE));
    }

    public MessageBar setAction(int textId, View.OnClickListener listener) {
        this.snackbar.setAction(textId, listener);
        return this;
    }

    public MessageBar setActionTextColor(int color) {
        this.snackbar.setActionTextColor(color);
        return this;
    }

    public void show() {
        this.snackbar.show();
    }
}
