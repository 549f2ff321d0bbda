package calbetec;

import android.app.Activity;

/**
 * A loaded consent form; show() presents it and calls the listener once it is dismissed. The
 * consent stand-in never has a form, so this only exists once a form has really loaded.
 */
public abstract class ConsentForm {
    public abstract void show(Activity activity, ConsentFormDismissedListener listener);
}
