package calbetec;

import android.app.Activity;

// Holds the language screen for a task posted after it opened the next screen.
public final class LanguageHolder {
    public final Activity activity;

    public LanguageHolder(Activity activity) {
        this.activity = activity;
    }
}
