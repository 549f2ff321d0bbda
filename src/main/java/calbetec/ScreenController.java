package calbetec;

import android.os.Bundle;
import android.view.View;

/**
 * A controller screen of the app: onViewCreated runs each time its view is made, onBackPressed may
 * keep a back press, and viewMode 2 keeps the view while another screen covers it (1 releases it).
 */
public abstract class ScreenController extends Controller {
    public int viewMode = 1;
    public boolean hasOptionsMenu;

    public ScreenController() {
        super(null);
    }

    public ScreenController(Bundle args) {
        super(args);
    }

    public void onViewCreated(View view) {
    }

    // True when the screen used the back press itself
    public boolean onBackPressed() {
        return false;
    }

    public final void setHasOptionsMenu(boolean hasOptionsMenu) {
        if (this.hasOptionsMenu != hasOptionsMenu) {
            this.hasOptionsMenu = hasOptionsMenu;
            if (this.router != null) {
                this.router.refreshMenu();
            }
        }
    }

    public final boolean hasOptionsMenu() {
        return this.hasOptionsMenu;
    }
}
