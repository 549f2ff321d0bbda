package apk.tool.patcher;

import android.content.Context;

import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.util.PrefUtil;

/**
 * The purchase check: true only when the "lifetimenoads" purchase has been recorded on this
 * install (PrefUtil.setPurchased, written by the splash's purchase restore).
 */
public final class Premium {
    private Premium() {
    }

    public static boolean Premium() {
        Context context = App_Main_Msg.appContext;
        if (context == null) {
            return false;
        }
        return PrefUtil.isPurchased(context);
    }
}
