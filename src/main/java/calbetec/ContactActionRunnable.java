/*
 * Runs deferred UI work for the Act_contact screen, usually posted to a view's queue and chosen by
 * kind. Kind 0 decides how the contact banner slot is filled from the remote Temp_glob flags, and
 * kind 2 opens the keyboard on the search field. Kind 1 and every other value stop the ad shimmer,
 * and kind 0 posts kind 1 itself when it has nothing to show.
 */
package calbetec;

import android.os.Handler;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.raldavex.messenger.activitys.Act_contact;
import com.raldavex.messenger.general.Msg_etd_txt;
import com.raldavex.messenger.general.exts.Ext_viewKt;
import com.raldavex.messenger.quickad.FirebaseGetData;
import com.raldavex.messenger.quickad.Temp_glob;

import java.util.Collection;

public final class ContactActionRunnable implements Runnable {
    public final int kind;
    public final Act_contact activity;

    public ContactActionRunnable(Act_contact act_contact, int i) {
        this.kind = i;
        this.activity = act_contact;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Act_contact act_contact = this.activity;
                Handler handler = Act_contact.mainHandler;
                // Only the exact string "yes" enables the slot; any other value hides
                // getFrAdLayout (8 is View.GONE), which must be non-null.
                if (Temp_glob.show_ContAct_banner_ad.equals("yes")) {
                    // When only_show_more_app_banner is "yes", no ad unit is requested: a
                    // non-empty moreapp_list shows the more-apps banner, and an empty or null list
                    // only stops the shimmer.
                    if (Temp_glob.only_show_more_app_banner.equals("yes")) {
                        Collection<?> collection = FirebaseGetData.moreapp_list;
                        if (collection == null || collection.isEmpty()) {
                            View view = act_contact.getShimmerLayoutAds();
                            if (view != null) {
                                view.post(new ContactActionRunnable(act_contact, 1));
                                return;
                            }
                            return;
                        }
                        act_contact.loadMoreAppBanner();
                        return;
                    }
                    Act_contact act_contact2 = this.activity;
                    String banner = Temp_glob.SMS_BANNER_Contact_banner;
                    Preconditions.checkNotNullValue(banner, "SMS_BANNER_Contact_banner");
                    Act_contact act_contact3 = this.activity;
                    // Otherwise a regular banner is requested with
                    // Temp_glob.SMS_BANNER_Contact_banner, which must be non-null, into the
                    // getLlBannerAds container.
                    act_contact2.loadBannerAd(act_contact3, banner, act_contact3.getLlBannerAds());
                    return;
                }
                View view2 = this.activity.getFrAdLayout();
                Preconditions.checkNotNull(view2);
                view2.setVisibility(8);
                return;
            case 1:
                ShimmerFrameLayout shimmerFrameLayout = this.activity.getShimmerLayoutAds();
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.stopShimmer();
                    return;
                }
                return;
            case 2:
                Act_contact act_contact4 = this.activity;
                // Throws when searchEditText has not been set, so kind 2 must run only after the
                // screen has initialised that field.
                Msg_etd_txt msg_etd_txt = act_contact4.searchEditText;
                if (msg_etd_txt != null) {
                    Ext_viewKt.showKeyboard(msg_etd_txt);
                    return;
                } else {
                    Preconditions.throwUninitialized("searchEditText");
                    throw null;
                }
            default:
                ShimmerFrameLayout shimmerFrameLayout2 = this.activity.getShimmerLayoutAds();
                if (shimmerFrameLayout2 != null) {
                    shimmerFrameLayout2.stopShimmer();
                    return;
                }
                return;
        }
    }
}
