package com.raldavex.messenger.general.exts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.raldavex.messenger.R;
import com.raldavex.messenger.util.Pref_msg;

import calbetec.ColorHandler;
import calbetec.Recipient;

import io.reactivex.Observable;

/**
 * The app's colours: the theme colour from the app theme, and the text colours that read on it.
 */
public final class Quick_color {
    public final Context context;
    public final Pref_msg prefs;

    public Quick_color(Context context, Pref_msg prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    /**
     * The theme built on the app theme's primary colour.
     */
    public Theme theme() {
        TypedArray attrs = context.obtainStyledAttributes(new int[]{R.attr.colorPrimary});
        int color = attrs.getColor(0, 0xFF1E88E5);
        attrs.recycle();
        return new Theme(color);
    }

    /**
     * The theme built on the given colour.
     */
    public Theme themeFor(int color) {
        return new Theme(color);
    }

    /**
     * The theme of a conversation with the recipient (none for an empty item): the colour picked
     * for the recipient ("theme_" and its id, as the colour picker stores it), else the app theme;
     * again after each change of it.
     */
    public Observable<Theme> themeObservable(Recipient recipient) {
        return prefs.store.getInteger("theme_" + (recipient == null ? 0L : recipient.getId()), 0).asObservable()
                .map(color -> color == 0 ? theme() : new Theme(color));
    }

    /**
     * Maps a colour value to its theme through the handler's colours.
     */
    public static Theme applyHandler(ColorHandler handler, Object color) {
        return (Theme) handler.invoke(color);
    }

    /**
     * A theme colour with the primary and secondary text colours that contrast with it.
     */
    public static final class Theme {
        public final int theme;

        public Theme(int theme) {
            this.theme = theme;
        }

        public int getTheme() {
            return theme;
        }

        // Light theme colours get dark text, dark ones white text.
        public int getTextPrimary() {
            return isLight() ? 0xDE000000 : Color.WHITE;
        }

        public int getTextSecondary() {
            return isLight() ? 0x8A000000 : 0xB3FFFFFF;
        }

        public boolean isLight() {
            double luminance = (0.299 * Color.red(theme) + 0.587 * Color.green(theme) + 0.114 * Color.blue(theme)) / 255;
            return luminance > 0.6;
        }
    }
}
