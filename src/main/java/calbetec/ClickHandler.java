/*
 * Routes a click to an action chosen by kind, with one branch for each value 0 through 12 and a
 * default for any other value. The target is cast to the type that action needs only when the
 * click arrives. Kinds 0, 5, 6, 12 and the default send a back press through the target activity's
 * OnBackPressedDispatcher. Kinds 1, 2, 4, 7 and 8 call into an object held in target, 3 and 9
 * change a text field through a delegate, and 10 and 11 act on a dialog.
 */
package calbetec;

import kotlin.Unit;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raldavex.messenger.activitys.Act_Language;
import com.raldavex.messenger.activitys.FeedbackActivity;
import com.raldavex.messenger.activitys.GroupInfoActivity;
import com.raldavex.messenger.activitys.Set_default_activity;
import com.raldavex.messenger.activitys.ThemeListActivity;
import com.raldavex.messenger.activitys.WidgetInfoActivity;
import com.raldavex.messenger.util.RateAllDialog;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match kind; for example, kind 3 needs a ClearTextDelegate and kind 9 a
     * PasswordToggleDelegate, otherwise the cast throws ClassCastException.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseComponentActivity languageActivity = (Act_Language) this.target;
                Act_Language language = Act_Language.instance;
                // Going through the dispatcher instead of finishing directly lets any registered
                // back callbacks handle the press first.
                languageActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                ((PerformableAction) this.target).perform();
                return;
            case 2:
                ((FunctionOneArg) this.target).invoke(view);
                return;
            case 3:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) this.target;
                EditText editText = clearTextDelegate.editText;
                // A null field makes the click do nothing; the icon state is refreshed only after
                // the text has been cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.updateIconState();
                    return;
                }
                return;
            case 4:
                ((ClickCallbackHolder) this.target).handleClick();
                return;
            case 5:
                BaseComponentActivity feedbackActivity = (FeedbackActivity) this.target;
                int feedbackFlag = FeedbackActivity.DEFAULT_STAR;
                feedbackActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                BaseComponentActivity groupInfoActivity = (GroupInfoActivity) this.target;
                int groupInfoFlag = GroupInfoActivity.stableFlag;
                groupInfoActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                ((FailingAction) this.target).fail();
                throw null;
            case 8:
                ((ClickEventOwner) this.target).clickEvents.emit(Unit.INSTANCE);
                return;
            case 9:
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) this.target;
                TextView textView = toggleDelegate.editText;
                if (textView != null) {
                    // The caret end is saved before the transformation method is swapped and
                    // restored afterwards, so the cursor stays in place; getSelectionEnd returns
                    // -1 when there is no selection, which is why the value is checked for >= 0.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.editText;
                    // A field that is currently masked by PasswordTransformationMethod becomes
                    // plain text (null method); any other state becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        toggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.editText.setSelection(selectionEnd);
                    }
                    toggleDelegate.updateIconState();
                    return;
                }
                return;
            case 10:
                RateAllDialog.onRateClick((RateAllDialog) this.target, view);
                return;
            case 11:
                // Kind 11 only dismisses the dialog and reads the activity flag without using it
                // further.
                BaseDialog dialog = (PopupDialog) this.target;
                int defaultFlag = Set_default_activity.stableFlag;
                dialog.dismiss();
                return;
            case 12:
                BaseComponentActivity themeListActivity = (ThemeListActivity) this.target;
                int themeListFlag = ThemeListActivity.stableFlag;
                themeListActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                BaseComponentActivity widgetInfoActivity = (WidgetInfoActivity) this.target;
                int widgetInfoFlag = WidgetInfoActivity.stableFlag;
                widgetInfoActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
