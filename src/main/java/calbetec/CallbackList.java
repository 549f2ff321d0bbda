package calbetec;

import java.util.ArrayList;

/**
 * The back callbacks of a BackDispatcher, in the order they were added; the last enabled one
 * handles the gesture.
 */
public final class CallbackList extends ArrayList<BackPressedCallbackBase> {
}
