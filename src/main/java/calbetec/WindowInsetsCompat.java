package calbetec;

import androidx.core.graphics.Insets;

/**
 * Window insets of a view, read through {@link #impl} by type mask (as in
 * androidx.core.view.WindowInsetsCompat.Type).
 */
public final class WindowInsetsCompat {

    /** Reads the insets of given types. */
    public static final class Impl {
        private final androidx.core.view.WindowInsetsCompat insets;

        Impl(androidx.core.view.WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public InsetsValue getInsets(int typeMask) {
            Insets value = insets.getInsets(typeMask);
            return new InsetsValue(value.left, value.top, value.right, value.bottom);
        }
    }

    public final androidx.core.view.WindowInsetsCompat insets;
    public final Impl impl;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new Impl(insets);
    }
}
