package calbetec;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows a submenu in a popup of its own at an offset from the anchor. presenter is the popup
 * once it has been shown.
 */
public final class SubMenuPopup {
    public final Context context;
    public final MenuState menu;
    public View anchorView;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public MenuCallback callback;
    public BaseMenuPopup presenter;
    public boolean forceShowIcon;
    public PopupWindow.OnDismissListener dismissListener;

    public SubMenuPopup(Context context, MenuState menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public boolean isShowing() {
        return this.presenter != null && this.presenter.isShowing();
    }

    /**
     * Shows the submenu at the given offsets from the anchor; with showTitle its header title is
     * shown above the items.
     */
    public void showAt(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        StandardMenuPopup popup = new StandardMenuPopup(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.overflowOnly);
        this.presenter = popup;
        popup.setCallback(this.callback);
        popup.setForceShowIcon(this.forceShowIcon);
        popup.setOnDismissListener(() -> {
            this.presenter = null;
            if (this.dismissListener != null) {
                this.dismissListener.onDismiss();
            }
        });
        if (useOffsets) {
            popup.setHorizontalOffset(xOffset);
            popup.setVerticalOffset(yOffset);
        }
        popup.setShowTitle(showTitle);
        popup.show();
    }
}
