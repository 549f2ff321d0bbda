package calbetec;

import android.view.View;
import android.view.Window;

/**
 * Bars on API 26 to 29: status and navigation bar icons through the decor view's system UI flags.
 */
public final class Api26BarController extends SystemBarController {
    public Api26BarController(Window window, WindowViewHolder viewHolder) {
        super(window, viewHolder);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
