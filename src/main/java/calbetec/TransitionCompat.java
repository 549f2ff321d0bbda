/*
 * Static helpers that forward enter and exit Transition settings to a PopupWindow, so callers can
 * reach both setters through one class.
 */
package calbetec;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class TransitionCompat {
	public static void setEnterTransition(PopupWindow currPopup, Transition transition) {
		currPopup.setEnterTransition(transition);
	}

	public static void setExitTransition(PopupWindow currPopup, Transition transition) {
		currPopup.setExitTransition(transition);
	}
}
