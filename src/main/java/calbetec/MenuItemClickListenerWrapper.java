package calbetec;

import android.view.MenuItem;

/**
 * Passes the wrapper's view of the clicked item, not the raw MenuItem, to the wrapped listener.
 */
public final class MenuItemClickListenerWrapper implements MenuItem.OnMenuItemClickListener {
    public final MenuItemWrapper menuItemWrapper;
    public final MenuItem.OnMenuItemClickListener listener;

    public MenuItemClickListenerWrapper(MenuItemWrapper menuItemWrapper, MenuItem.OnMenuItemClickListener listener) {
        this.menuItemWrapper = menuItemWrapper;
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return this.listener.onMenuItemClick(this.menuItemWrapper.getMenuItemWrapper(menuItem));
    }
}
