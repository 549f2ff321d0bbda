/*
 * Click listener for settings rows, with the action chosen by kind. Kind 0 pushes Unit into the
 * controller's clickSubject, kind 1 walks the caller-ID setup steps, and any other kind opens
 * WidgetInfoActivity. Kinds other than 0 act only when the controller's activity is an
 * Act_setting. They do nothing otherwise, including when there is no activity.
 */
package calbetec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.raldavex.messenger.All_ui.smsetting.Act_setting;
import com.raldavex.messenger.activitys.WidgetInfoActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsController presenter;

    public SettingsClickListener(SettingsController controller, int i) {
        this.kind = i;
        this.presenter = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.presenter.clickSubject.emit(UnitValue.INSTANCE);
                break;
            case 1: {
                Activity activity = this.presenter.getActivity();
                Act_setting actSetting;
                if (activity instanceof Act_setting) {
                    actSetting = (Act_setting) activity;
                } else {
                    actSetting = null;
                }
                if (actSetting != null) {
                    // A result of 0 means READ_PHONE_STATE is granted. Caller ID then opens only
                    // once overlay drawing is allowed; otherwise the overlay permission is
                    // requested first.
                    if (PermissionHelper.checkSelfPermission(actSetting, "android.permission.READ_PHONE_STATE") == 0) {
                        if (Settings.canDrawOverlays(actSetting)) {
                            actSetting.openCallerIdSetting();
                        } else {
                            actSetting.requestScreenOverlayPermission();
                        }
                    } else {
                        // Without phone-state access, the runtime permission is requested with
                        // code 1001, which the activity's permission-result callback receives.
                        ActivityPermissions.requestPermissions(actSetting, new String[]{"android.permission.READ_PHONE_STATE"}, 1001);
                    }
                }
                break;
            }
            default: {
                Activity activity = this.presenter.getActivity();
                Context context;
                if (activity instanceof Act_setting) {
                    context = (Act_setting) activity;
                } else {
                    context = null;
                }
                if (context != null) {
                    context.startActivity(new Intent(context, WidgetInfoActivity.class));
                }
                break;
            }
        }
    }
}
