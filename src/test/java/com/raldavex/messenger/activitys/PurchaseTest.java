package com.raldavex.messenger.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.BillingServiceStandIn;
import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.All_ui.msgtime.Act_schedule;
import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.util.PrefUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import apk.tool.patcher.Premium;
import calbetec.Analytics;
import calbetec.PurchaseDialog;

/** Job 27: buy premium; the purchase check and what rests on it. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @After
    public void forget() {
        BillingServiceStandIn.clearForTest();
        PrefUtil.setPurchased(false, RuntimeEnvironment.getApplication());
        Start.forget();
    }

    private static Home_act home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        return Start.home();
    }

    private static int interstitialLoads() {
        return Collections.frequency(Analytics.getInstance().getLoggedEvents(), "Inter_Quick_load");
    }

    /** The purchase screen shows the stand-in's price; a purchase attempt ends unpaid; the close icon leaves. */
    private static void showsThePriceAndStaysUnpaid(PurchaseActivity purchase) throws Exception {
        Start.settle();
        assertEquals(BillingServiceStandIn.FORMATTED_PRICE, ((TextView) purchase.findViewById(R.id.tvPrice)).getText().toString());
        purchase.findViewById(R.id.ll_purchase).performClick();
        Start.settle();
        assertFalse(Premium.Premium());
        assertFalse(purchase.successDialog.isShowing());
        purchase.findViewById(R.id.iv_close).performClick();
        assertTrue(purchase.isFinishing());
    }

    @Test
    public void offerDialogDrawerAndScheduleButtonOpenThePurchaseScreenWhichStaysUnpaid() throws Exception {
        Home_act home = home();
        assertFalse(Premium.Premium());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_plus).getVisibility());

        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof PurchaseDialog);
        assertTrue(offer.isShowing());
        ((PurchaseDialog) offer).purchaseLayout.performClick();
        assertFalse(offer.isShowing());
        showsThePriceAndStaysUnpaid(Start.open(home, PurchaseActivity.class));

        home.findViewById(R.id.nav_plus).performClick();
        Start.settle();
        showsThePriceAndStaysUnpaid(Start.open(home, PurchaseActivity.class));

        home.findViewById(R.id.nav_scheduled).performClick();
        Start.settle();
        Act_schedule schedule = Start.open(home, Act_schedule.class);
        schedule.findViewById(R.id.iv_compose).performClick();
        Start.settle();
        assertEquals("schedule_fab", Start.open(schedule, PurchaseActivity.class).getIntent().getStringExtra("source"));
    }

    @Test
    public void aPurchaseSetByTheTestIsRestoredAtTheSplashAndUnlocksTheUpgrade() throws Exception {
        BillingServiceStandIn.recordPurchaseForTest("lifetimenoads", RuntimeEnvironment.getApplication().getPackageName());
        int loads = interstitialLoads();
        Home_act home = home();
        assertTrue(Premium.Premium());

        // no offer, no upgrade banner, no interstitial asked for
        assertFalse(ShadowDialog.getLatestDialog() instanceof PurchaseDialog);
        Start.idle(4100);
        assertEquals(View.GONE, home.findViewById(R.id.ll_plus).getVisibility());
        assertEquals(loads, interstitialLoads());

        // the schedule screen's new-message button opens the composer instead of the purchase screen
        home.findViewById(R.id.nav_scheduled).performClick();
        Start.settle();
        Act_schedule schedule = Start.open(home, Act_schedule.class);
        schedule.findViewById(R.id.iv_compose).performClick();
        Start.settle();
        assertEquals(Act__compose.class.getName(), shadowOf(schedule).getNextStartedActivity().getComponent().getClassName());
    }
}
