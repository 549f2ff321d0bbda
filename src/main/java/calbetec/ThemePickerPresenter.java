package calbetec;

import android.content.Context;

import com.raldavex.messenger.util.Pref_msg;

/**
 * The colour picker's presenter: the colour stored for the conversation (recipientId; 0 is the
 * app's own colour, which the widget shows too).
 */
public final class ThemePickerPresenter {
    public final long recipientId;
    public final ThemePreference colorPreference;
    public final NotifyHelper widgetUpdater;

    public ThemePickerPresenter(Context context, Pref_msg prefs, long recipientId) {
        this.recipientId = recipientId;
        this.colorPreference = new ThemePreference(prefs.store.getInteger(recipientId == 0L ? "theme" : "theme_" + recipientId, 0));
        this.widgetUpdater = new NotifyHelper(context);
    }
}
