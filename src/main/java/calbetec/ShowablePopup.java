package calbetec;

import android.widget.ListView;

/**
 * A popup list that a touch can be forwarded to while it shows.
 */
public interface ShowablePopup {
    boolean isShowing();

    void dismiss();

    // The popup's list, or null while it is not shown
    ListView getListView();
}
