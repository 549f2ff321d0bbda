package calbetec;

/**
 * Told when a menu closes and when a submenu opens (true when it handled the opening).
 */
public interface MenuCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
