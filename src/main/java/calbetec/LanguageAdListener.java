/*
 * Reacts to native ad events on the language screen: every callback logs a named analytics event,
 * and the click and failure callbacks also clear the shared ad cache in Temp_glob. On a failed
 * load it either shows the app's more-apps content in one of Act_Language's ad frames, when that
 * fallback is switched on and the list has entries, or stops both loading shimmers. It reads and
 * writes static state shared with Act_Language, so that screen's frames and shimmers must be set
 * before a failure arrives.
 */
package calbetec;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.raldavex.messenger.activitys.Act_Language;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.quickad.FirebaseGetData;
import com.raldavex.messenger.quickad.Temp_glob;

public final class LanguageAdListener extends AdListener {
    public final Activity activity;

    public LanguageAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        EventTracker.logEvent(App_Main_Msg.firebaseAnalytics, "LangAct_onAdClicked");
        // Clears the cached native ad and resets the loaded and in-progress flags, so the shared
        // state no longer points at the ad that was clicked.
        Temp_glob.unifiedNativeAds = null;
        Temp_glob.isloaded = false;
        Temp_glob.ads_progress = false;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        EventTracker.logEvent(App_Main_Msg.firebaseAnalytics, "LangAct_onAdFailedToLoad");
        Temp_glob.unifiedNativeAds = null;
        Temp_glob.isloaded = false;

        // Both frames must exist for the fallback. If either is null, the else branch only ends
        // the loading state.
        if (Act_Language.bigAdFrame != null && Act_Language.smallAdFrame != null) {
            // The fallback needs the remote flag to be exactly "yes" and at least one more-apps
            // entry. Otherwise loading ends and both shimmers stop.
            if (!Temp_glob.more_app_language_ad.equals("yes") || FirebaseGetData.moreapp_list.isEmpty()) {
                Temp_glob.ads_progress = false;
                Act_Language.shimmerSmallAd.stopShimmer();
                Act_Language.shimmerBigAd.stopShimmer();
                return;
            }

            // Show the more-apps ad in the listener's activity, or in the current language screen
            // when the listener's activity is already finishing.
            Activity act = this.activity;
            // If both the listener's activity and the current screen are finishing, this first
            // branch is still taken, and its inner isFinishing checks then show nothing.
            if (!act.isFinishing() ||
                Act_Language.current == null ||
                Act_Language.current.isFinishing()) {

                // The same flag picks the frame: "yes" fills the big frame with the full more-apps
                // ad, and any other value fills the small frame with a banner.
                if (Temp_glob.is_lang_big_native_show.equals("yes")) {
                    if (!act.isFinishing()) {
                        Act_Language.showMoreAppsAd(act, Act_Language.bigAdFrame);
                    }
                } else if (!act.isFinishing()) {
                    Act_Language.showMoreAppsBanner(act, Act_Language.smallAdFrame);
                }
            } else {
                if (Temp_glob.is_lang_big_native_show.equals("yes")) {
                    if (!Act_Language.current.isFinishing()) {
                        Act_Language.showMoreAppsAd(Act_Language.current, Act_Language.bigAdFrame);
                    }
                } else if (!Act_Language.current.isFinishing()) {
                    Act_Language.showMoreAppsBanner(Act_Language.current, Act_Language.smallAdFrame);
                }
            }
        } else {
            Temp_glob.ads_progress = false;
            Act_Language.shimmerSmallAd.stopShimmer();
            Act_Language.shimmerBigAd.stopShimmer();
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        EventTracker.logEvent(App_Main_Msg.firebaseAnalytics, "LangAct_onAdLoaded");
    }
}
