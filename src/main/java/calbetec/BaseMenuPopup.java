package calbetec;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * A popup that shows a menu. It is registered with the menu as a presenter, so it hears when the
 * menu closes or a submenu is chosen. epicenterBounds is where the popup's transitions start.
 */
public abstract class BaseMenuPopup implements MenuPresenter {
    public Rect epicenterBounds;

    public abstract boolean closeMenuOnSubMenuOpened();

    public abstract void dismiss();

    public abstract MenuListView getListView();

    public abstract boolean isShowing();

    public abstract void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing);

    public abstract void onMenuStateChanged(MenuBuilder menuBuilder);

    public abstract boolean onSubMenuSelected(MenuState menuState);

    public abstract void onItemsChanged();

    public abstract void setAnchorView(View view);

    public abstract void setCallback(MenuCallback callback);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    public abstract void show();

    /**
     * Width of the widest item row, at most maxAllowedWidth.
     */
    public static int measureContentWidth(MenuAdapter adapter, Context context, int maxAllowedWidth) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ViewGroup parent = new FrameLayout(context);
        View itemView = null;
        int maxWidth = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(widthSpec, heightSpec);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            maxWidth = Math.max(maxWidth, itemWidth);
        }
        return maxWidth;
    }

    // The presenter side, as the menu calls it.

    @Override
    public void initForMenu(Context context, androidx.appcompat.view.menu.MenuBuilder menu) {
    }

    @Override
    public MenuView getMenuView(ViewGroup root) {
        throw new UnsupportedOperationException("A popup menu has no menu view");
    }

    @Override
    public void updateMenuView(boolean cleared) {
        onItemsChanged();
    }

    @Override
    public void setCallback(MenuPresenter.Callback callback) {
        setCallback(callback == null ? null : new MenuCallback() {
            @Override
            public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
                callback.onCloseMenu(menu, allMenusAreClosing);
            }

            @Override
            public boolean onOpenSubMenu(MenuBuilder subMenu) {
                return callback.onOpenSubMenu(subMenu);
            }
        });
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return onSubMenuSelected(new MenuState(subMenu));
    }

    @Override
    public void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing) {
        if (menu instanceof MenuBuilder) {
            onCloseMenu((MenuBuilder) menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }
}
