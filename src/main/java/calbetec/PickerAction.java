/*
 * Single-argument action for the compose screen that launches an external picker through the
 * activity's result launchers. The argument is ignored, and mode decides between images and
 * contacts.
 */
package calbetec;

import kotlin.Unit;

import android.content.Intent;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;

public final class PickerAction implements FunctionOneArg {
	public final int mode;
	public final Act__compose activity;

	public PickerAction(Act__compose act__compose, int i) {
		this.mode = i;
		this.activity = act__compose;
	}
	@Override
	public final Object invoke(Object p0) {
		int i = this.mode;
		Intent intent;
		// Mode 0 opens a picker for multiple images; any other value opens the phone-number
		// picker.
		switch (i) {
			case 0:
				// flags 64 and 1: persistable and read URI permission grants
				intent = new Intent("android.intent.action.PICK").putExtra("android.intent.extra.ALLOW_MULTIPLE", true).addFlags(64).addFlags(1).putExtra("android.intent.extra.LOCAL_ONLY", false).setType("image/*");
				Preconditions.checkExpressionNotNull(intent, "setType(...)");
				this.activity.imagePickerLauncher.launch(intent);
				return Unit.INSTANCE;
			default:
				// The phone_v2 directory type lists phone-number rows, so the pick returns one
				// number rather than a whole contact.
				intent = new Intent("android.intent.action.PICK").setType("vnd.android.cursor.dir/phone_v2");
				Preconditions.checkExpressionNotNull(intent, "setType(...)");
				ResultLauncher launcher = this.activity.contactPickerLauncher;
				// Wrapped in an untitled system chooser so the user can choose which app handles
				// the contact pick.
				Intent createChooser = Intent.createChooser(intent, null);
				Preconditions.checkExpressionNotNull(createChooser, "createChooser(...)");
				launcher.launch(createChooser);
				// Returning Unit satisfies the Kotlin function type, which expects a value.
				return Unit.INSTANCE;
		}
	}
}
