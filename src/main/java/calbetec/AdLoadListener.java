/*
 * Listens to a Google Mobile Ads banner on one of three screens and reacts to its load, failure
 * and click events. The kind field picks the screen: 0 for Act_Info_conv, 1 for Act_contact, and
 * any other value for Act_schedule. Every callback casts host, and sometimes activity, to that
 * screen's class, so a mismatched pairing throws ClassCastException only when the callback fires.
 * Each branch first logs a screen-specific analytics event. On load it reveals the container and
 * hides the shimmer, on failure it may fall back to the more-apps banner, and on click it asks the
 * screen to load a banner again.
 */
package calbetec;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.raldavex.messenger.All_ui.msgmore.Act_Info_conv;
import com.raldavex.messenger.All_ui.msgtime.Act_schedule;
import com.raldavex.messenger.activitys.Act_contact;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.quickad.FirebaseGetData;
import com.raldavex.messenger.quickad.Temp_glob;

import java.util.Collection;
import java.util.Locale;

public final class AdLoadListener extends AdListener {
    /**
     * Shared selector for all three callbacks: 0 and 1 have their own cases, and every other
     * value, negative ones included, takes the Act_schedule branch.
     */
    public final int kind;
    /**
     * Used for the isFinishing check before a fallback banner is attached, and passed as the
     * context argument when the banner is reloaded after a click.
     */
    public final Activity activity;
    /**
     * Cast to the concrete screen class in every branch to reach its shimmer view and
     * banner-loading methods.
     */
    public final BaseActivity3 host;
    /**
     * Set to View.VISIBLE (0) once an ad has loaded, and handed back to the screen when a click
     * triggers a reload.
     */
    public final FrameLayout adContainer;
    /**
     * Kept only so that a click can reload the banner with the same unit id.
     */
    public final String adUnitId;

    public AdLoadListener(Activity activity, BaseActivity3 baseActivity3, FrameLayout frameLayout, String str, int i) {
        this.kind = i;
        this.activity = activity;
        this.host = baseActivity3;
        this.adContainer = frameLayout;
        this.adUnitId = str;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Fallback rule in each case: the more-apps banner replaces the failed ad only when
        // Temp_glob.show_more_app_banner equals exactly "yes" and FirebaseGetData.moreapp_list is
        // non-null and non-empty.
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNullParameter(loadAdError, "loadAdError");
                Locale locale = App_Main_Msg.defaultLocale;
                AnalyticsHelper.logEvent(Analytics.getInstance(), "Act_Info_conv_AdFailed");
                if (Preconditions.areEqual(Temp_glob.show_more_app_banner, "yes")) {
                    Collection<?> collection = FirebaseGetData.moreapp_list;
                    if (collection != null && !collection.isEmpty()) {
                        // A finishing activity gets no banner, so nothing is attached to a screen
                        // that is being torn down.
                        if (((Act_Info_conv) this.activity).isFinishing()) {
                            return;
                        }
                        ((Act_Info_conv) this.host).showMoreAppBanner();
                        return;
                    }
                }
                Act_Info_conv info_conv = (Act_Info_conv) this.host;
                View view = info_conv.shimmerLayout;
                if (view != null) {
                    // The shimmer is stopped on the view's own message queue through
                    // ShimmerStopRunnable; a null shimmer view means there is nothing to stop.
                    view.post(new ShimmerStopRunnable(info_conv, 1));
                    return;
                }
                return;
            case 1:
                Preconditions.checkNotNullParameter(loadAdError, "loadAdError");
                Locale locale2 = App_Main_Msg.defaultLocale;
                AnalyticsHelper.logEvent(Analytics.getInstance(), "Act_contact_onAdFailed");
                if (Preconditions.areEqual(Temp_glob.show_more_app_banner, "yes")) {
                    Collection<?> collection2 = FirebaseGetData.moreapp_list;
                    if (collection2 != null && !collection2.isEmpty()) {
                        if (this.activity.isFinishing()) {
                            return;
                        }
                        ((Act_contact) this.host).loadMoreAppBanner();
                        return;
                    }
                }
                Act_contact act_contact = (Act_contact) this.host;
                View view1 = act_contact.getShimmerLayoutAds();
                if (view1 != null) {
                    // ContactActionRunnable with kind 3 falls to its default branch, which stops
                    // the shimmer.
                    view1.post(new ContactActionRunnable(act_contact, 3));
                    return;
                }
                return;
            default:
                Preconditions.checkNotNullParameter(loadAdError, "loadAdError");
                Locale locale3 = App_Main_Msg.defaultLocale;
                AnalyticsHelper.logEvent(Analytics.getInstance(), "Act_schedule_AdFailed");
                // Unlike the other two cases, here the shimmer is stopped only inside this "yes"
                // branch; with any other flag value the method returns having only logged the
                // event.
                if (Preconditions.areEqual(Temp_glob.show_more_app_banner, "yes")) {
                    Collection<?> collection3 = FirebaseGetData.moreapp_list;
                    if (collection3 != null && !collection3.isEmpty()) {
                        if (((Act_schedule) this.activity).isFinishing()) {
                            return;
                        }
                        ((Act_schedule) this.host).showMoreAppBanner();
                        return;
                    }
                    Act_schedule act_schedule = (Act_schedule) this.host;
                    View view2 = act_schedule.shimmerAds;
                    if (view2 != null) {
                        view2.post(new ShimmerStopRunnable2(act_schedule, 1));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                Locale locale = App_Main_Msg.defaultLocale;
                AnalyticsHelper.logEvent(Analytics.getInstance(), "Act_Info_conv_AdClicked");
                ((Act_Info_conv) this.host).loadAdMobBanner((Act_Info_conv) this.activity, this.adUnitId, this.adContainer);
                return;
            case 1:
                Locale locale2 = App_Main_Msg.defaultLocale;
                AnalyticsHelper.logEvent(Analytics.getInstance(), "Act_contact_onAdClicked");
                ((Act_contact) this.host).loadBannerAd(this.activity, this.adUnitId, this.adContainer);
                return;
            default:
                Locale locale3 = App_Main_Msg.defaultLocale;
                AnalyticsHelper.logEvent(Analytics.getInstance(), "Act_schedule_AdClicked");
                ((Act_schedule) this.host).loadBannerAd((Act_schedule) this.activity, this.adUnitId, this.adContainer);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // Each case shows the container (0 is View.VISIBLE) and hides the shimmer placeholder (8
        // is View.GONE) if the screen has one.
        switch (this.kind) {
            case 0:
                Locale locale = App_Main_Msg.defaultLocale;
                AnalyticsHelper.logEvent(Analytics.getInstance(), "Act_Info_conv_onAdLoaded");
                this.adContainer.setVisibility(0);
                View view = ((Act_Info_conv) this.host).shimmerLayout;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            case 1:
                Locale locale2 = App_Main_Msg.defaultLocale;
                AnalyticsHelper.logEvent(Analytics.getInstance(), "Act_contact_onAdLoaded");
                this.adContainer.setVisibility(0);
                View view2 = ((Act_contact) this.host).getShimmerLayoutAds();
                if (view2 != null) {
                    view2.setVisibility(8);
                    return;
                }
                return;
            default:
                Locale locale3 = App_Main_Msg.defaultLocale;
                AnalyticsHelper.logEvent(Analytics.getInstance(), "Act_schedule_onAdLoaded");
                this.adContainer.setVisibility(0);
                View view3 = ((Act_schedule) this.host).shimmerAds;
                if (view3 != null) {
                    view3.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
