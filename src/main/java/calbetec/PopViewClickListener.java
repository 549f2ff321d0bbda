/*
 * Click handler whose kind decides what a tap does to a shared ActionCallback. Kinds 0 and 1 stage
 * CLASSIC or STANDARD in value2 and reapply the theme colors. Kind 2 saves the staged type to
 * preferences, closes the dialog and logs an event, and any other kind only closes the dialog.
 */
package calbetec;

import kotlin.Unit;

import android.view.View;

import com.syledor.callerid.extensions.ContextKt;
import com.syledor.callerid.extensions.LogXKt;
import com.syledor.callerid.model.PopViewType;
import com.syledor.callerid.ui.activity.CallerSettingActivity;

public final class PopViewClickListener implements FunctionOneArg {
    public final int kind;
    public final ActionCallback owner;

    public PopViewClickListener(ActionCallback callback, int i) {
        this.kind = i;
        this.owner = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        View view = (View) obj;
        // Every branch rejects a null view under the name it; the view is not otherwise used.
        switch (i) {
            case 0:
                Preconditions.checkNotNullParameter(view, "it");
                PopViewType popViewType = PopViewType.CLASSIC;
                ActionCallback callback = this.owner;
                callback.value2 = popViewType;
                callback.applyThemeColors();
                break;
            case 1:
                Preconditions.checkNotNullParameter(view, "it");
                PopViewType popViewType2 = PopViewType.STANDARD;
                ActionCallback callback2 = this.owner;
                callback2.value2 = popViewType2;
                callback2.applyThemeColors();
                break;
            case 2:
                Preconditions.checkNotNullParameter(view, "it");
                ActionCallback callback3 = this.owner;
                // This saves whatever value2 holds, so an earlier CLASSIC or STANDARD click
                // decides what is stored. value1 must be a CallerSettingActivity.
                ContextKt.getPrefsHelper((CallerSettingActivity) callback3.value1).setPopViewType((PopViewType) callback3.value2);
                callback3.dismissDialog();
                LogXKt.logEventE("Change_OGCallerIdPopViewType");
                break;
            default:
                Preconditions.checkNotNullParameter(view, "it");
                this.owner.dismissDialog();
                break;
        }
        // Returns Unit.INSTANCE in every case, because the one-argument function contract needs a
        // return value.
        return Unit.INSTANCE;
    }
}
