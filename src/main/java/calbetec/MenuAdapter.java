package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.ArrayList;

/**
 * The visible items of a menu as list rows (only the overflow items when overflowOnly); icons are
 * shown when forceShowIcon is set.
 */
public final class MenuAdapter extends BaseAdapter {
    public final MenuBuilder menu;
    public final LayoutInflater inflater;
    public final boolean overflowOnly;
    public final int itemLayoutRes;
    public boolean forceShowIcon;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        this.menu = menu;
        this.inflater = inflater;
        this.overflowOnly = overflowOnly;
        this.itemLayoutRes = itemLayoutRes;
    }

    private ArrayList<MenuItemImpl> items() {
        return this.overflowOnly ? this.menu.getNonActionItems() : this.menu.getVisibleItems();
    }

    @Override
    public int getCount() {
        return items().size();
    }

    @Override
    public MenuItemImpl getItem(int position) {
        return items().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : this.inflater.inflate(this.itemLayoutRes, parent, false);
        ListMenuItemView itemView = (ListMenuItemView) view;
        itemView.setForceShowIcon(this.forceShowIcon);
        itemView.initialize(getItem(position), 0);
        return view;
    }
}
