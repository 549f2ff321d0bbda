package calbetec;

import android.view.Window;

/**
 * Bars on API 35 and later: as on API 30, the window's insets controller sets the appearance.
 */
public final class Api35BarController extends Api30BarController {
    public Api35BarController(Window window, WindowViewHolder viewHolder) {
        super(window, viewHolder);
    }
}
