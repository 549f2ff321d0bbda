package calbetec;

import android.content.Context;

/**
 * Shows a menu's items as a list (through its adapter) and tells its callback when the menu closes.
 */
public final class MenuListPresenter {
    public final Context context;
    public final MenuBuilder menu;
    public ListAdapter2 adapter;
    public MenuCallback callback;

    public MenuListPresenter(Context context, MenuBuilder menu) {
        this.context = context;
        this.menu = menu;
    }

    public void onMenuClosed(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menuBuilder, allMenusAreClosing);
        }
    }
}
