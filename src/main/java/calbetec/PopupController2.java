/*
 * Contract for a popup that shows a list through a ListAdapter and exposes its title, background,
 * size, offsets, selection and showing state, so callers can drive any implementation alike.
 */
package calbetec;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupController2 {
    void dismiss();

    Drawable getBackground();

    CharSequence getTitle();

    int getWidth();

    int getVerticalOffset();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackgroundDrawable(Drawable drawable);

    void setHorizontalOffset(int i);

    void setSelection(int i);

    void setSize(int i, int i2);

    void setTitle(CharSequence charSequence);

    void setVerticalOffset(int i);
}
