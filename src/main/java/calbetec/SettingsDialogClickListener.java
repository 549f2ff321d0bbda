package calbetec;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldavex.messenger.All_ui.smsetting.Act_setting;

// Buttons of the permission dialogs in the settings screen.
public final class SettingsDialogClickListener implements View.OnClickListener {
    public final Act_setting setting;
    /**
     * 0 dismisses the permission dialog, 1 dismisses it and opens the app details page, any other
     * value dismisses the overlay dialog and asks for phone state.
     */
    public final int kind;

    public SettingsDialogClickListener(Act_setting act_setting, int i) {
        this.kind = i;
        this.setting = act_setting;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Act_setting act_setting = this.setting;
                TextView textView = Act_setting.titleView;
                // Skips dismissing while the activity is finishing; the dialog must have been
                // created, or checkNotNull throws.
                if (!act_setting.isFinishing()) {
                    Dialog dialog = act_setting.getPermissionDialog();
                    Intrinsics.checkNotNull(dialog);
                    dialog.dismiss();
                }
                return;
            case 1:
                Act_setting act_setting2 = this.setting;
                TextView textView2 = Act_setting.titleView;
                if (!act_setting2.isFinishing()) {
                    Dialog dialog2 = act_setting2.getPermissionDialog();
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Targets this app's own entry in system settings via a package: URI.
                intent.setData(Uri.fromParts("package", act_setting2.getPackageName(), null));
                // Launched through permissionLauncher so the return is handled by its result
                // callback.
                act_setting2.getPermissionLauncher().launch(intent);
                return;
            default:
                Act_setting act_setting3 = this.setting;
                TextView textView3 = Act_setting.titleView;
                if (!act_setting3.isFinishing()) {
                    Dialog dialog3 = act_setting3.getPermissionRationaleDialog();
                    Intrinsics.checkNotNull(dialog3);
                    dialog3.dismiss();
                }
                // 0 is PERMISSION_GRANTED; the request is made only when not yet granted, with
                // request code 1001.
                if (ContextCompat.checkSelfPermission(act_setting3, "android.permission.READ_PHONE_STATE") != 0) {
                    ActivityCompat.requestPermissions(act_setting3, new String[]{"android.permission.READ_PHONE_STATE"}, 1001);
                    return;
                }
                return;
        }
    }
}
