package calbetec;

import android.content.Context;
import android.widget.ListView;

/**
 * The list a popup menu shows its items in.
 */
public final class MenuListView extends ListView {

    public MenuListView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
}
