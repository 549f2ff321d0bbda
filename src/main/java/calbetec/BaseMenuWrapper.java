package calbetec;

import android.content.Context;
import android.view.MenuItem;

import java.util.HashMap;

/**
 * Base of the menu wrappers: hands out one framework-facing wrapper per wrapped item.
 */
public class BaseMenuWrapper {
    public final Context context;
    public HashMap<WrappedMenuItem, MenuItem> menuItems;

    public BaseMenuWrapper(Context context) {
        this.context = context;
    }

    // The wrapper of a support item (made once, then reused); any other item is returned as it is.
    public final MenuItem getMenuItemWrapper(MenuItem menuItem) {
        if (!(menuItem instanceof WrappedMenuItem)) {
            return menuItem;
        }
        WrappedMenuItem item = (WrappedMenuItem) menuItem;
        if (this.menuItems == null) {
            this.menuItems = new HashMap<>();
        }
        MenuItem wrapper = this.menuItems.get(item);
        if (wrapper == null) {
            wrapper = new MenuItemWrapper(this.context, item);
            this.menuItems.put(item, wrapper);
        }
        return wrapper;
    }
}
