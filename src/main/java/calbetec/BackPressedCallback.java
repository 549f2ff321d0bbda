package calbetec;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * The back action of a screen; owner is the screen and kind names which one. Every screen that
 * registers one closes on back.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public BackPressedCallback(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        ((Activity) this.owner).finish();
    }
}
