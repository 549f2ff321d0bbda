package calbetec;

import android.view.MenuItem;

import androidx.appcompat.view.menu.SubMenuBuilder;

import java.util.ArrayList;

/**
 * A submenu as a popup shows it: a copy of the submenu's items (in items); choosing one runs the
 * submenu's own item.
 */
public final class MenuState extends MenuBuilder {
    public final SubMenuBuilder source;
    public final ArrayList<MenuItem> items = new ArrayList<>();

    public MenuState(SubMenuBuilder source) {
        super(source.getContext());
        this.source = source;
        this.headerTitle = source.getHeaderTitle();
        for (int i = 0; i < source.size(); i++) {
            MenuItem item = source.getItem(i);
            MenuItem copy = add(item.getGroupId(), item.getItemId(), item.getOrder(), item.getTitle());
            copy.setIcon(item.getIcon());
            copy.setVisible(item.isVisible());
            copy.setEnabled(item.isEnabled());
            copy.setCheckable(item.isCheckable());
            copy.setChecked(item.isChecked());
            this.items.add(copy);
        }
        setCallback(new Callback() {
            @Override
            public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
                return MenuState.this.source.performIdentifierAction(item.getItemId(), 0);
            }

            @Override
            public void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
            }
        });
    }
}
