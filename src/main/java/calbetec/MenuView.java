/*
 * Contract for views that expose and accept the menu entry they display.
 */
package calbetec;

public interface MenuView {
    MenuEntry getItemData();

    void setItemData(MenuEntry menuItemImpl);
}
