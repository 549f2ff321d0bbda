package calbetec;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Bars before API 26: only the status bar can have dark icons (API 23+), through the decor view's
 * system UI flags.
 */
public final class LegacyBarController extends SystemBarController {
    public LegacyBarController(Window window, WindowViewHolder viewHolder) {
        super(window, viewHolder);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        if (Build.VERSION.SDK_INT >= 23) {
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        }
    }

    @Override
    public void setLightNavigationBars(boolean light) {
    }
}
