/*
 * One dialog click listener that dispatches on kind. Kind 0 treats target as an ActivityHost and
 * handles a delete confirmation, kind 1 forwards to Home_act, and any other value forwards to
 * Input_msg_txt_dialog.
 */
package calbetec;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Input_msg_txt_dialog;
import com.raldavex.messenger.home.Home_act;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match kind, because onClick casts it without checking and a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public DialogClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ((ActivityHost) this.target).deleteEvent.emit(Unit.INSTANCE);
                // Sets Home_act's If_search_clear flag once the delete event has been emitted.
                Home_act.Companion.setIf_search_clear(true);
                Activity activity = ((ActivityHost) this.target).getActivity();
                Context context = ((ActivityHost) this.target).getActivity();
                Preconditions.checkNotNull(context);
                // Duration 0 is Toast.LENGTH_SHORT, and the message string is read from the same
                // activity that was null-checked just above.
                Toast.makeText(activity, context.getString(R.string.delete_uccess), 0).show();
                return;
            case 1:
                Home_act.handleDialogClick((Home_act) this.target, dialogInterface, i);
                return;
            default:
                Input_msg_txt_dialog.handleDialogClick((FunctionOneArg) this.target, dialogInterface, i);
                return;
        }
    }
}
