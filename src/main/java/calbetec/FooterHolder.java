package calbetec;

import android.view.View;

/**
 * Holds the footer shown while a list is loaded and empty.
 */
public final class FooterHolder {
    public View footer;

    public FooterHolder(View footer) {
        this.footer = footer;
    }
}
