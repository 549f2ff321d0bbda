package calbetec;

/**
 * Told when a menu closes and when a submenu opens (true when it handled the opening). Each call
 * goes by two names (onCloseMenu/onMenuClosed, onOpenSubMenu/onSubMenuSelected); implement one
 * of each pair.
 */
public interface MenuCallback {
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        onMenuClosed(menu, allMenusAreClosing);
    }

    default boolean onOpenSubMenu(MenuBuilder subMenu) {
        return onSubMenuSelected(subMenu);
    }

    default void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {
        onCloseMenu(menu, allMenusAreClosing);
    }

    default boolean onSubMenuSelected(MenuBuilder subMenu) {
        return onOpenSubMenu(subMenu);
    }
}
