package calbetec;

import android.view.View;

/**
 * Holds the placeholder shown while a list is loaded and empty.
 */
public final class PlaceholderHolder {
    public View placeholder;

    public PlaceholderHolder(View placeholder) {
        this.placeholder = placeholder;
    }
}
