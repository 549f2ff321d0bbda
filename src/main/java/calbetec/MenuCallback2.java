/*
 * Receives menu change and menu item selection events from an AppMenu.
 */
package calbetec;

import android.view.MenuItem;

public interface MenuCallback2 {
    void onMenuChanged(AppMenu menu, MenuEntry entry);

    void onMenuItemSelected(AppMenu menu, MenuItem menuItem);
}
