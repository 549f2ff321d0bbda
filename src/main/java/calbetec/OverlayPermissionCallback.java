package calbetec;

import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldavex.messenger.All_ui.smsetting.Act_setting;
import com.raldavex.messenger.R;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.util.PrefUtil;

import java.util.Locale;

// Activity result callbacks of the settings screen.
public final class OverlayPermissionCallback implements ActivityResultCallback {
    public final Act_setting setting;
    /**
     * 0 handles the return from overlay settings, any other value the return from app settings.
     */
    public final int kind;

    public OverlayPermissionCallback(Act_setting act_setting, int i) {
        this.kind = i;
        this.setting = act_setting;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Act_setting act_setting = this.setting;
                TextView textView = Act_setting.titleView;
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "it");
                // The warning appears only if overlay is still denied and the call detail screen
                // preference is "yes"; otherwise the grant event is logged, even when overlay is
                // denied but the feature is off.
                if (!Settings.canDrawOverlays(act_setting) && Intrinsics.areEqual(PrefUtil.getIsShowCallDetailScreen(act_setting), "yes")) {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(act_setting, act_setting.getString(R.string.enable_feature), 1).show();
                    return;
                }
                Locale locale = App_Main_Msg.defaultLocale;
                AnalyticsLogger.logEvent(Analytics.getInstance(), "Act_setting_Overlay_Granted");
                return;
            default:
                Act_setting act_setting2 = this.setting;
                TextView textView2 = Act_setting.titleView;
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "result");
                // Phone state must be granted before overlay is checked; without it the permission
                // is requested again with code 1001.
                if (ContextCompat.checkSelfPermission(act_setting2, "android.permission.READ_PHONE_STATE") == 0) {
                    if (Settings.canDrawOverlays(act_setting2)) {
                        act_setting2.openCallerIdSetting();
                        return;
                    } else {
                        act_setting2.requestScreenOverlayPermission();
                        return;
                    }
                }
                ActivityCompat.requestPermissions(act_setting2, new String[]{"android.permission.READ_PHONE_STATE"}, 1001);
                return;
        }
    }
}
