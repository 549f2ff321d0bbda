package calbetec;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Bars on API 30 to 34: the window's insets controller sets the appearance.
 */
public class Api30BarController extends SystemBarController {
    protected WindowInsetsController controller;

    public Api30BarController(Window window, WindowViewHolder viewHolder) {
        super(window, viewHolder);
    }

    @Override
    public void prepare() {
        controller = window.getInsetsController();
    }

    @Override
    public void setLightStatusBars(boolean light) {
        if (controller != null) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        if (controller != null) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }
}
