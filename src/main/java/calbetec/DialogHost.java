package calbetec;

import android.view.Window;

/**
 * A dialog that can be dismissed by its owner; its window (null when not shown) takes key tracking.
 */
public interface DialogHost extends Dismissable {
    Window getWindow();
}
