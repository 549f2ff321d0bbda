package calbetec;

import android.content.Context;

import com.raldavex.messenger.util.Pref_msg;

/**
 * What sending an SMS needs to know: the context and the preferences (e.g. unicode counting).
 */
public final class SmsHelper {
    public final Context context;
    public final Pref_msg prefs;

    public SmsHelper(Context context, Pref_msg prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
