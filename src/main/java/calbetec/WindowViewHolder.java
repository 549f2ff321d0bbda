package calbetec;

import android.view.View;

// The decor view of a window, for the system bar controllers.
public final class WindowViewHolder {
    public final View decorView;

    public WindowViewHolder(View decorView) {
        this.decorView = decorView;
    }
}
