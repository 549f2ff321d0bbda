/*
 * Click handler for a more-apps banner on the conversation info screen. It logs a banner-click
 * analytics event and opens the promoted app's link through Act_Info_conv.openUrl. Both variant
 * paths run the same steps, so the index passed to the constructor does not change what a click
 * does.
 */
package calbetec;

import android.os.Bundle;
import android.view.View;

import com.raldavex.messenger.All_ui.msgmore.Act_Info_conv;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data;

import java.util.Locale;

public final class MoreAppClickListener2 implements android.view.View.OnClickListener {
    public final int variant;

    public final Act_Info_conv infoConv;
    public final Moreapp_data moreApp;

    public MoreAppClickListener2(Act_Info_conv infoConv, Moreapp_data moreApp, int index) {
        this.variant = index;
        this.infoConv = infoConv;
        this.moreApp = moreApp;
    }

    @Override
    public final void onClick(View v) {
        int type = this.variant;
        Moreapp_data data = this.moreApp;
        Act_Info_conv act = this.infoConv;

        switch (type) {
            case 0:
                int unused = Act_Info_conv.DEFAULT_STATE;
                Locale unusedLocale = App_Main_Msg.defaultLocale;
                // A fresh, empty Bundle is passed, so only the event name is recorded.
                AnalyticsLogger.getInstance().logEvent(new Bundle(), "Act_Info_conv_more_Banner_click");
                // The link is read from the captured Moreapp_data when the click happens, not when
                // the listener is built.
                act.openUrl(act, data.getAppLink());
                break;

            default:
                int unusedState = Act_Info_conv.DEFAULT_STATE;
                Locale unusedLoc = App_Main_Msg.defaultLocale;
                AnalyticsLogger.getInstance().logEvent(new Bundle(), "Act_Info_conv_more_Banner_click");
                act.openUrl(act, data.getAppLink());
                break;
        }
    }
}
