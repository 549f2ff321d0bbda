/*
 * Declares a yes-or-no test that accepts or rejects a single Android View.
 */
package calbetec;

import android.view.View;

public interface ViewPredicate {
    boolean accepts(View view);
}
