package calbetec;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The visible items of a presenter's menu as list rows, one title each.
 */
public final class ListAdapter2 extends BaseAdapter {
    public final MenuListPresenter presenter;

    public ListAdapter2(MenuListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return this.presenter.menu.getVisibleItems().size();
    }

    @Override
    public MenuItem getItem(int position) {
        return this.presenter.menu.getVisibleItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getItemId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(this.presenter.context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
        return view;
    }
}
