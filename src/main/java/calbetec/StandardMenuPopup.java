/*
 * Presents a MenuBuilder as a single drop-down list in a MenuPopupWindow anchored to a view,
 * acting as the menu's presenter, the popup's dismiss listener and the list's key listener. show
 * wires up the anchor's layout and attach listeners, measures content width when needed and shows
 * the popup. onDismiss undoes that wiring and notifies the outside listener, and once dismissed an
 * instance cannot be shown again. Selecting a submenu hands control to a SubMenuPopup placed at
 * the same offsets.
 */
package calbetec;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldavex.messenger.R;

public final class StandardMenuPopup extends BaseMenuPopup implements PopupWindow.OnDismissListener, View.OnKeyListener {
    public View anchorView;
    public final MenuAdapter adapter;
    public MenuCallback callback;
    public int contentWidth;
    public boolean contentWidthMeasured;
    public final Context context;
    /**
     * Set by onDismiss and never cleared, so afterwards isShowing is false and show throws.
     */
    public boolean dismissed;
    public PopupWindow.OnDismissListener dismissListener;
    public int dropDownGravity = 0;
    public final AttachStateListener attachStateListener = new AttachStateListener(this, 6);
    public final GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(this, 3);
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public final MenuPopupWindow popup;
    public final int popupStyleAttr;
    public final int popupWidth;
    /**
     * The anchor captured at show time; onDismiss and submenus use it rather than anchorView,
     * which can be changed later.
     */
    public View shownAnchor;
    public boolean showTitle;
    /**
     * Non-null while the global layout listener is registered on it, which lets show avoid
     * registering the listener twice.
     */
    public ViewTreeObserver treeObserver;

    public StandardMenuPopup(Context context2, MenuBuilder menuBuilder, View anchorView2, int i, boolean z) {
        this.context = context2;
        this.menu = menuBuilder;
        this.overflowOnly = z;
        MenuAdapter menuAdapter = new MenuAdapter(menuBuilder, LayoutInflater.from(context2), z, R.layout.abc_popup_menu_item_layout);
        this.adapter = menuAdapter;
        this.popupStyleAttr = i;
        Resources resources = context2.getResources();
        // Upper bound for the measured content: the larger of half the screen width and the
        // preferred dialog width, for example 540 px on a 1080 px wide screen when the dimension
        // is smaller.
        this.popupWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.anchorView = anchorView2;
        MenuPopupWindow menuPopupWindow = new MenuPopupWindow(context2, null, i, 0);
        this.popup = menuPopupWindow;
        menuBuilder.addMenuPresenter(this, context2);
    }

    @Override
    public final boolean closeMenuOnSubMenuOpened() {
        return false;
    }

    @Override
    public final void dismiss() {
        if (isShowing()) {
            this.popup.dismiss();
        }
    }

    @Override
    public final MenuListView getListView() {
        return this.popup.listView;
    }

    @Override
    public final boolean isShowing() {
        // Reports false once dismissed, even if the window itself still reports that it is
        // showing.
        return !this.dismissed && this.popup.popupWindow.isShowing();
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Only a close of this popup's own menu dismisses it and reaches the callback.
        if (menuBuilder == this.menu) {
            dismiss();
            MenuCallback menuCallback = this.callback;
            if (menuCallback != null) {
                menuCallback.onCloseMenu(menuBuilder, z);
            }
        }
    }

    @Override
    public final void onDismiss() {
        this.dismissed = true;
        this.menu.close(true);
        ViewTreeObserver viewTreeObserver = this.treeObserver;
        if (viewTreeObserver != null) {
            // Removing a listener from an observer that is no longer alive throws, so a fresh
            // observer is fetched from the shown anchor first.
            if (!viewTreeObserver.isAlive()) {
                this.treeObserver = this.shownAnchor.getViewTreeObserver();
            }
            this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.treeObserver = null;
        }
        // Requires show to have run, since shownAnchor is set only there.
        this.shownAnchor.removeOnAttachStateChangeListener(this.attachStateListener);
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Handles only the key-up of KEYCODE_MENU (action 1, code 82); every other key is passed
        // on by returning false.
        if (keyEvent.getAction() != 1 || i != 82) {
            return false;
        }
        dismiss();
        return true;
    }

    @Override
    public final void onMenuStateChanged(MenuBuilder menuBuilder) {
    }

    @Override
    public final boolean onSubMenuSelected(MenuState menuState) {
        if (menuState.hasVisibleItems()) {
            // The submenu uses the shown anchor, the same overflow mode and the same popup style
            // attribute.
            SubMenuPopup subMenuPopup = new SubMenuPopup(this.context, menuState, this.shownAnchor, this.overflowOnly, this.popupStyleAttr, 0);
            MenuCallback menuCallback = this.callback;
            subMenuPopup.callback = menuCallback;
            BaseMenuPopup basePopup = subMenuPopup.presenter;
            if (basePopup != null) {
                basePopup.setCallback(menuCallback);
            }
            int size = menuState.items.size();
            boolean z = false;
            int i = 0;
            // Forces icons in the submenu when at least one visible item has an icon.
            while (true) {
                if (i >= size) {
                    break;
                }
                MenuItem item = menuState.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    z = true;
                    break;
                }
                i++;
            }
            subMenuPopup.forceShowIcon = z;
            BaseMenuPopup basePopup2 = subMenuPopup.presenter;
            if (basePopup2 != null) {
                basePopup2.setForceShowIcon(z);
            }
            // The dismiss listener moves to the submenu and is cleared here, so this popup's own
            // onDismiss no longer calls it when it closes for the handoff.
            subMenuPopup.dismissListener = this.dismissListener;
            this.dismissListener = null;
            this.menu.close(false);
            MenuPopupWindow menuPopupWindow = this.popup;
            int i2 = menuPopupWindow.horizontalOffset;
            int verticalOffset = menuPopupWindow.getVerticalOffset();
            // With right-aligned drop-down gravity (mask 7, where value 5 is RIGHT after layout
            // direction is resolved), the submenu is shifted by the anchor's width.
            if ((Gravity.getAbsoluteGravity(this.dropDownGravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                i2 += this.anchorView.getWidth();
            }
            if (!subMenuPopup.isShowing()) {
                if (subMenuPopup.anchorView == null) {
                    // A submenu that is not showing and has no anchor cannot be shown, so the
                    // selection is reported as unhandled.
                    return false;
                }
                subMenuPopup.showAt(i2, verticalOffset, true, true);
            }
            MenuCallback menuCallback2 = this.callback;
            if (menuCallback2 != null) {
                menuCallback2.onOpenSubMenu(menuState);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemsChanged() {
        // Makes show remeasure the content width, since the items may have changed.
        this.contentWidthMeasured = false;
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setAnchorView(View view) {
        this.anchorView = view;
    }

    @Override
    public final void setCallback(MenuCallback menuCallback) {
        this.callback = menuCallback;
    }

    @Override
    public final void setForceShowIcon(boolean z) {
        this.adapter.forceShowIcon = z;
    }

    @Override
    public final void setGravity(int i) {
        this.dropDownGravity = i;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        this.popup.horizontalOffset = i;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public final void setShowTitle(boolean z) {
        this.showTitle = z;
    }

    @Override
    public final void setVerticalOffset(int i) {
        this.popup.setVerticalOffset(i);
    }

    @Override
    public final void show() {
        if (!isShowing()) {
            if (this.dismissed || this.anchorView == null) {
                throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
            }
            boolean z = true;
            View anchor = this.anchorView;
            this.shownAnchor = anchor;
            MenuPopupWindow menuPopupWindow = this.popup;
            menuPopupWindow.popupWindow.setOnDismissListener(this);
            menuPopupWindow.dismissListener = this;
            menuPopupWindow.modal = true;
            menuPopupWindow.popupWindow.setFocusable(true);
            ViewTreeObserver viewTreeObserver = anchor.getViewTreeObserver();
            if (this.treeObserver == null) {
                z = false;
            }
            this.treeObserver = viewTreeObserver;
            if (!z) {
                viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
            }
            anchor.addOnAttachStateChangeListener(this.attachStateListener);
            menuPopupWindow.anchorView = anchor;
            menuPopupWindow.dropDownGravity = this.dropDownGravity;
            // Width is measured once and reused until onItemsChanged resets the flag.
            if (!this.contentWidthMeasured) {
                this.contentWidth = BaseMenuPopup.measureContentWidth(this.adapter, this.context, this.popupWidth);
                this.contentWidthMeasured = true;
            }
            menuPopupWindow.setContentWidth(this.contentWidth);
            // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not interact with
            // the input method.
            menuPopupWindow.popupWindow.setInputMethodMode(2);
            Rect rect = this.epicenterBounds;
            // Copied so that later changes to epicenterBounds here do not alter the popup's
            // bounds.
            menuPopupWindow.epicenterBounds = rect != null ? new Rect(rect) : null;
            // The list view is read only after this first show, and the second show below applies
            // the header and the adapter.
            menuPopupWindow.show();
            MenuListView menuListView = menuPopupWindow.listView;
            menuListView.setOnKeyListener(this);
            // A header with the menu title is added only when titles are enabled and the menu has
            // one; the header is disabled and cannot be selected.
            if (this.showTitle && this.menu.headerTitle != null) {
                FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(this.context).inflate(R.layout.abc_popup_menu_header_item_layout, menuListView, false);
                TextView textView = (TextView) frameLayout.findViewById(android.R.id.title);
                if (textView != null) {
                    textView.setText(this.menu.headerTitle);
                }
                frameLayout.setEnabled(false);
                menuListView.addHeaderView(frameLayout, null, false);
            }
            menuPopupWindow.setAdapter(this.adapter);
            menuPopupWindow.show();
        }
    }
}
