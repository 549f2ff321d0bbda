package calbetec;

import android.view.View;

/**
 * Applies window insets to a view and returns the insets left for its children.
 */
public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
