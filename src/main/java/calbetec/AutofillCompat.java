/*
 * Forwards reads and writes of a view's autofill importance flag straight to the View methods.
 */
package calbetec;

import android.view.View;

public abstract class AutofillCompat {
    public static int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }

    public static void setImportantForAutofill(View view, int i) {
        view.setImportantForAutofill(i);
    }
}
