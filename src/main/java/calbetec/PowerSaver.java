package calbetec;

import android.content.Context;
import android.os.PowerManager;

import com.raldavex.messenger.activitys.App_Main_Msg;

// Whether the phone's battery saver is on (false while the app has no context yet)
public final class PowerSaver {
    private PowerSaver() {
    }

    public static boolean isEnabled() {
        Context context = App_Main_Msg.appContext;
        if (context == null) {
            return false;
        }
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isPowerSaveMode();
    }
}
