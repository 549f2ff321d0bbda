package calbetec;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * A popup window holding a list under an anchor view. The list is made on the first show;
 * choosing a row of a MenuAdapter runs that menu item.
 */
public final class MenuPopupWindow {
    public final Context context;
    public final PopupWindow popupWindow;
    public MenuListView listView;
    public ListAdapter adapter;
    public View anchorView;
    public int dropDownGravity;
    public int horizontalOffset;
    private int verticalOffset;
    public int contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean modal;
    public Rect epicenterBounds;
    public PopupWindow.OnDismissListener dismissListener;

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.popupWindow = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getVerticalOffset() {
        return this.verticalOffset;
    }

    public void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }

    public void setContentWidth(int width) {
        this.contentWidth = width;
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (this.listView != null) {
            this.listView.setAdapter(adapter);
        }
    }

    public void show() {
        if (this.listView == null) {
            this.listView = new MenuListView(this.context);
            this.listView.setOnItemClickListener((parent, view, position, id) -> {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof MenuItem && this.adapter instanceof MenuAdapter) {
                    ((MenuAdapter) this.adapter).menu.performItemAction((MenuItem) item, 0);
                }
            });
            if (this.adapter != null) {
                this.listView.setAdapter(this.adapter);
            }
            this.popupWindow.setContentView(this.listView);
        }
        this.popupWindow.setWidth(this.contentWidth);
        this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= 23) {
            this.popupWindow.setEpicenterBounds(this.epicenterBounds);
        }
        if (this.anchorView == null) {
            return;
        }
        if (this.popupWindow.isShowing()) {
            this.popupWindow.update(this.anchorView, this.horizontalOffset, this.verticalOffset, this.contentWidth >= 0 ? this.contentWidth : -1, -1);
        } else {
            this.popupWindow.showAsDropDown(this.anchorView, this.horizontalOffset, this.verticalOffset, this.dropDownGravity);
        }
    }

    public void dismiss() {
        this.popupWindow.dismiss();
    }
}
