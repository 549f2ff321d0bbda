/*
 * Wraps an activity's Window.Callback for the compose screen, forwarding each callback to the
 * wrapped delegate and returning its result. Every object parameter except onPreparePanel's view
 * is passed to Preconditions.checkParameterNotNull before forwarding. The only behaviour change is
 * in dispatchTouchEvent: a press outside a focused TouchOutsideView is reported to that view and
 * consumed instead of reaching the delegate. The activity is used only to look up the current
 * focus.
 */
package calbetec;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;

public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Supplies getCurrentFocus for the outside-touch check.
     */
    public final Act__compose activity;
    /**
     * Receives every callback, including touch events that are not intercepted.
     */
    public final Window.Callback delegate;

    public WindowCallbackWrapper(Window.Callback callback, Act__compose act__compose) {
        this.delegate = callback;
        this.activity = act__compose;
    }

    /**
     * Generic motion, key, shortcut, accessibility and trackball dispatch pass straight through,
     * and the delegate's boolean decides whether the event was consumed.
     */
    @Override // android.view.Window.Callback
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        Preconditions.checkParameterNotNull(motionEvent, "motionEvent");
        return this.delegate.dispatchGenericMotionEvent(motionEvent);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Preconditions.checkParameterNotNull(keyEvent, "keyEvent");
        return this.delegate.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        Preconditions.checkParameterNotNull(keyEvent, "keyEvent");
        return this.delegate.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        Preconditions.checkParameterNotNull(accessibilityEvent, "accessibilityEvent");
        return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    /**
     * Only ACTION_DOWN (action 0) is tested. Moves, ups and pointer-down actions have a getAction
     * value other than 0, so they pass through.
     */
    @Override // android.view.Window.Callback
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Preconditions.checkParameterNotNull(motionEvent, "motionEvent");
        if (motionEvent.getAction() == 0) {
            View currentFocus = this.activity.getCurrentFocus();
            if (currentFocus instanceof TouchOutsideView) {
                // A press outside the focused view is consumed and reported to that view.
                Rect rect = new Rect();
                TouchOutsideView touchOutsideView = (TouchOutsideView) currentFocus;
                touchOutsideView.getGlobalVisibleRect(rect);
                // The rect from getGlobalVisibleRect is compared with the raw event coordinates
                // truncated to int. Example: with rect (0,100)-(500,300), a press at (250,400) is
                // outside, so onTouchOutside runs and true is returned without delegating. A press
                // at (250,200) is inside and falls through. Rect.contains excludes the right and
                // bottom edges.
                if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    touchOutsideView.onTouchOutside();
                    return true;
                }
            }
        }
        // Reached for non-down events, when the focus is not a TouchOutsideView, or when the press
        // lands inside it.
        return this.delegate.dispatchTouchEvent(motionEvent);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        Preconditions.checkParameterNotNull(motionEvent, "motionEvent");
        return this.delegate.dispatchTrackballEvent(motionEvent);
    }

    /**
     * Action mode start and finish notifications are forwarded after the mode is null-checked.
     */
    @Override // android.view.Window.Callback
    public final void onActionModeFinished(ActionMode actionMode) {
        Preconditions.checkParameterNotNull(actionMode, "actionMode");
        this.delegate.onActionModeFinished(actionMode);
    }

    @Override // android.view.Window.Callback
    public final void onActionModeStarted(ActionMode actionMode) {
        Preconditions.checkParameterNotNull(actionMode, "actionMode");
        this.delegate.onActionModeStarted(actionMode);
    }

    /**
     * Callbacks with no object parameter, such as this one, forward without any check.
     */
    @Override // android.view.Window.Callback
    public final void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override // android.view.Window.Callback
    public final void onContentChanged() {
        this.delegate.onContentChanged();
    }

    @Override // android.view.Window.Callback
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        Preconditions.checkParameterNotNull(menu, "menu");
        return this.delegate.onCreatePanelMenu(i, menu);
    }

    /**
     * No null check is needed because the feature id is a primitive. The delegate's result is
     * returned as is.
     */
    @Override // android.view.Window.Callback
    public final View onCreatePanelView(int i) {
        return this.delegate.onCreatePanelView(i);
    }

    @Override // android.view.Window.Callback
    public final void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override // android.view.Window.Callback
    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        Preconditions.checkParameterNotNull(menuItem, "menuItem");
        return this.delegate.onMenuItemSelected(i, menuItem);
    }

    @Override // android.view.Window.Callback
    public final boolean onMenuOpened(int i, Menu menu) {
        Preconditions.checkParameterNotNull(menu, "menu");
        return this.delegate.onMenuOpened(i, menu);
    }

    @Override // android.view.Window.Callback
    public final void onPanelClosed(int i, Menu menu) {
        Preconditions.checkParameterNotNull(menu, "menu");
        this.delegate.onPanelClosed(i, menu);
    }

    /**
     * Only menu is checked, and view is forwarded even when it is null.
     */
    @Override // android.view.Window.Callback
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        Preconditions.checkParameterNotNull(menu, "menu");
        return this.delegate.onPreparePanel(i, view, menu);
    }

    @Override // android.view.Window.Callback
    public final boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    /**
     * The layout params are not inspected, and the same object is forwarded.
     */
    @Override // android.view.Window.Callback
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        Preconditions.checkParameterNotNull(layoutParams, "layoutParams");
        this.delegate.onWindowAttributesChanged(layoutParams);
    }

    @Override // android.view.Window.Callback
    public final void onWindowFocusChanged(boolean z) {
        this.delegate.onWindowFocusChanged(z);
    }

    /**
     * Each overload of onWindowStartingActionMode and onSearchRequested forwards to the delegate's
     * matching overload, so the delegate sees the same variant the window invoked.
     */
    @Override // android.view.Window.Callback
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        Preconditions.checkParameterNotNull(callback, "callback");
        return this.delegate.onWindowStartingActionMode(callback);
    }

    @Override // android.view.Window.Callback
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        Preconditions.checkParameterNotNull(searchEvent, "searchEvent");
        return this.delegate.onSearchRequested(searchEvent);
    }

    @Override // android.view.Window.Callback
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        Preconditions.checkParameterNotNull(callback, "callback");
        return this.delegate.onWindowStartingActionMode(callback, i);
    }
}
