package calbetec;

import android.view.Window;

/**
 * Sets whether the status and navigation bars draw dark icons (light bars); one subclass per
 * range of API levels.
 */
public abstract class SystemBarController {
    public final Window window;
    public final WindowViewHolder viewHolder;

    protected SystemBarController(Window window, WindowViewHolder viewHolder) {
        this.window = window;
        this.viewHolder = viewHolder;
    }

    /** Gets the window ready for the light-bar calls. */
    public void prepare() {
    }

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    protected final void setSystemUiFlag(int flag, boolean on) {
        android.view.View decor = viewHolder.decorView;
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? (flags | flag) : (flags & ~flag));
    }
}
