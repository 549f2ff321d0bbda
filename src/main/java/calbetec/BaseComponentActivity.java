package calbetec;

import androidx.activity.OnBackPressedDispatcherOwner;

/**
 * A screen whose back presses go through its OnBackPressedDispatcher (every BaseActivity2).
 */
public interface BaseComponentActivity extends OnBackPressedDispatcherOwner {
}
