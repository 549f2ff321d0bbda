/*
 * Adapts an expand/collapse listener so that it receives wrapped menu items. Each callback
 * converts the platform MenuItem through menuItemWrapper.getMenuItemWrapper, forwards it to the
 * wrapped listener and returns that listener's answer unchanged.
 */
package calbetec;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItem.OnActionExpandListener listener;
    public final MenuItemWrapper menuItemWrapper;

    public MenuItemExpandListenerWrapper(MenuItemWrapper menuItemWrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.menuItemWrapper = menuItemWrapper;
        this.listener = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return this.listener.onMenuItemActionCollapse(this.menuItemWrapper.getMenuItemWrapper(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.listener.onMenuItemActionExpand(this.menuItemWrapper.getMenuItemWrapper(menuItem));
    }
}
