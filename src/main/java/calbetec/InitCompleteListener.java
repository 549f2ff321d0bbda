package calbetec;

import apk.tool.patcher.Premium;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.raldavex.messenger.activitys.Act_Language;
import com.raldavex.messenger.activitys.Act_splash_screen;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.quickad.Inter_Quick_msg;
import com.raldavex.messenger.quickad.Temp_glob;

// Ads SDK initialization callbacks for the splash and home screens.
public final class InitCompleteListener implements OnInitializationCompleteListener {
    /**
     * Must be Act_splash_screen for kind 0 and Home_act otherwise, or the cast fails.
     */
    public final BaseActivity2 owner;
    public final int kind;

    public InitCompleteListener(BaseActivity2 baseActivity2, int i) {
        this.kind = i;
        this.owner = baseActivity2;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.kind) {
            case 0:
                BaseActivity2 baseActivity2 = this.owner;
                Act_splash_screen act_splash_screen = (Act_splash_screen) baseActivity2;
                Act_splash_screen act_splash_screen2 = Act_splash_screen.instance;
                act_splash_screen.getClass();
                // Premium users load no ads at all.
                if (Premium.Premium()) {
                    return;
                }
                // The interstitial is preloaded only once the first-install flag is set to false.
                if (!Temp_glob.getInstance().GetBoolean(act_splash_screen, Temp_glob.IS_FIRST_INSTALL_APP)) {
                    Inter_Quick_msg.GL_LoadIntre(act_splash_screen, Temp_glob.first_google_inter);
                }
                // The language native ad loads only if language ads are on and not limited to the
                // more-languages variant.
                if (!Temp_glob.is_lang_ad_show.equals("yes") || Temp_glob.only_show_more_languaged.equals("yes")) {
                    return;
                }
                // After the interstitial step, the first-install flag now stops the native ad from
                // loading.
                if (Temp_glob.getInstance().GetBoolean(act_splash_screen, Temp_glob.IS_FIRST_INSTALL_APP)) {
                    return;
                }
                // The big native is used when enabled, otherwise the small native banner; load
                // failures are dropped silently.
                if (Temp_glob.is_lang_big_native_show.equals("yes")) {
                    try {
                        Act_Language.loadNativeAd(Temp_glob.SMS_BIG_NATIVE_lan, act_splash_screen);
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        return;
                    }
                }
                try {
                    Act_Language.loadNativeAd(Temp_glob.SMS_SMALL_NATIVE_BANNER_lan, act_splash_screen);
                    return;
                } catch (Exception e2) {
                    e2.getMessage();
                    return;
                }
            default:
                BaseActivity2 owner = this.owner;
                Home_act.handleInitStatus((Home_act) owner, initializationStatus);
                return;
        }
    }
}
