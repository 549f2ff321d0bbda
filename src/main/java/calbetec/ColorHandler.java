package calbetec;

import com.raldavex.messenger.general.exts.Quick_color;

/**
 * Turns a colour value into the theme built on it.
 */
public final class ColorHandler {
    public final Quick_color colors;

    public ColorHandler(Quick_color colors) {
        this.colors = colors;
    }

    public Object invoke(Object color) {
        return colors.themeFor(((Number) color).intValue());
    }
}
