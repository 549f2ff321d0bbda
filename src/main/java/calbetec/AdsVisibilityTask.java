/*
 * Runnable that sets which ad views the compose screen shows. Mode 0 hides adView and shows the
 * banner in its place. Any other mode decides from connectivity, the Premium check and the
 * Temp_glob.is_show_ChatActivity_Ads flag.
 */
package calbetec;

import android.view.View;

import apk.tool.patcher.Premium;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.quickad.Temp_glob;
import com.raldavex.messenger.util.PrefUtil;

public final class AdsVisibilityTask implements Runnable {
    public final int mode;
    public final Act__compose activity;

    public AdsVisibilityTask(Act__compose act__compose, int i) {
        this.mode = i;
        this.activity = act__compose;
    }

    @Override
    public final void run() {
        // Visibility values are the View constants: 8 is GONE and 0 is VISIBLE.
        switch (this.mode) {
            case 0:
                Act__compose activity = this.activity;
                // adView may be null, so every use of it is guarded; getAdBannerView() is used
                // without a check.
                View view = activity.adView;
                if (view != null) {
                    view.setVisibility(8);
                }
                activity.getAdBannerView().setVisibility(0);
                return;
            default:
                Act__compose activity2 = this.activity;
                boolean debugEnabled = Act__compose.debugEnabled;
                if (Temp_glob.is_Connected(activity2)) {
                    // A premium result hides both ad views. The 10-pixel bottom padding on the
                    // root layout is set in this branch, in the "yes" branch and when offline, but
                    // not in the final else branch.
                    if (Premium.Premium()) {
                        activity2.getAdBannerView().setVisibility(8);
                        View view2 = activity2.adView;
                        if (view2 != null) {
                            view2.setVisibility(8);
                        }
                        activity2.getRootLayout().setPadding(0, 0, 0, 10);
                        return;
                    } else if (Temp_glob.is_show_ChatActivity_Ads.equals("yes")) {
                        PrefUtil.hideNavigationBar(activity2, activity2.getWindow());
                        View view3 = activity2.adView;
                        if (view3 != null) {
                            view3.setVisibility(0);
                        }
                        activity2.getRootLayout().setPadding(0, 0, 0, 10);
                        activity2.getAdBannerView().setVisibility(8);
                        return;
                    } else {
                        activity2.getAdBannerView().setVisibility(8);
                        return;
                    }
                }
                // This point is reached only when is_Connected returns false, and then every ad
                // view is hidden.
                activity2.getRootLayout().setPadding(0, 0, 0, 10);
                activity2.getAdBannerView().setVisibility(8);
                View view4 = activity2.adView;
                if (view4 != null) {
                    view4.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
