/*
 * Routes IME editor actions for several screens through one listener, choosing the behaviour by
 * kind and casting target to the matching type. Cases 0, 2 and the default act only on action id
 * 6, EditorInfo.IME_ACTION_DONE, and return true to consume it. Other ids return false, so the
 * framework's default handling runs. Case 1 leaves the decision to Home_act.
 */
package calbetec;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.syledor.callerid.extensions.ViewKt;
import com.raldavex.messenger.home.Home_act;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled;
        switch (this.kind) {
            case 0: {
                CallerIdViews views = (CallerIdViews) this.target;
                if (i == 6) {
                    FloatingCallerIdView.showKeyboardDelayed(views.root);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1:
                return Home_act.handleEditorAction((Home_act) this.target, textView, i, keyEvent);
            case 2: {
                FloatingReminderView reminderView = (FloatingReminderView) this.target;
                if (i == 6) {
                    TextInputEditText teMessage = (TextInputEditText) reminderView.getViews().teMessage;
                    ViewKt.etClearFocus(teMessage);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                PickerState state = (PickerState) this.target;
                LazyValue bindingLazy = state.bindingLazy;
                if (i == 6) {
                    // Both steps read the lazy binding. The follow-up IndexedRunnable (code 15) is
                    // posted to the container, so it runs after the current event. Any exception
                    // is swallowed, and the action still counts as handled.
                    try {
                        ViewKt.etClearFocus(((PickerBinding) bindingLazy.getValue()).editText);
                        ((PickerBinding) bindingLazy.getValue()).container.post(new IndexedRunnable(state, 15));
                    } catch (Exception e) {
                        // Errors while clearing focus are ignored.
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }

    /**
     * Shortcut for a kind-0 handler with views as its target.
     */
    public EditorActionHandler(FloatingCallerIdView owner, CallerIdViews views) {
        this.kind = 0;
        this.target = views;
    }
}
