package calbetec;

import android.os.Bundle;
import android.view.View;

import com.raldavex.messenger.All_ui.msgtime.Act_schedule;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data;

import java.util.Locale;

// Opens the promoted app link from the schedule screen and logs the click.
public final class MoreAppClickListener4 implements View.OnClickListener {
    /**
     * May be null only for kind 0, which checks it; kinds 1 and above dereference it directly.
     */
    public final Moreapp_data moreAppData;
    public final Act_schedule schedule;
    public final int kind;

    /**
     * This form always sets kind 0, the null-checked path.
     */
    public MoreAppClickListener4(Moreapp_data moreapp_data, Act_schedule act_schedule) {
        this.kind = 0;
        this.moreAppData = moreapp_data;
        this.schedule = act_schedule;
    }

    public MoreAppClickListener4(Act_schedule act_schedule, Moreapp_data moreapp_data, int i) {
        this.kind = i;
        this.schedule = act_schedule;
        this.moreAppData = moreapp_data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Act_schedule act_schedule = this.schedule;
                Moreapp_data moreapp_data = this.moreAppData;
                int i = Act_schedule.INITIAL_FLAG;
                if (moreapp_data != null) {
                    String appLink = moreapp_data.getAppLink();
                    // A null or empty link does nothing, so no event is logged.
                    if (appLink != null && appLink.length() != 0) {
                        // Any failure in logging or opening the link is printed and swallowed so
                        // the click cannot crash the screen.
                        try {
                            Locale locale = App_Main_Msg.defaultLocale;
                            Analytics.getInstance().logEvent(new Bundle(), "Act_schedule_more_click");
                            act_schedule.openUrl(act_schedule, moreapp_data.getAppLink());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 1:
                Act_schedule act_schedule2 = this.schedule;
                Moreapp_data moreapp_data2 = this.moreAppData;
                int i2 = Act_schedule.INITIAL_FLAG;
                Locale locale2 = App_Main_Msg.defaultLocale;
                Analytics.getInstance().logEvent(new Bundle(), "Act_schedule_more_Banner_click");
                // Unlike kind 0, an exception here propagates to the caller.
                act_schedule2.openUrl(act_schedule2, moreapp_data2.getAppLink());
                return;
            default:
                Act_schedule act_schedule3 = this.schedule;
                Moreapp_data moreapp_data3 = this.moreAppData;
                int i3 = Act_schedule.INITIAL_FLAG;
                Locale locale3 = App_Main_Msg.defaultLocale;
                // Logs the same event name as kind 1, so banner clicks from both kinds are counted
                // together.
                Analytics.getInstance().logEvent(new Bundle(), "Act_schedule_more_Banner_click");
                act_schedule3.openUrl(act_schedule3, moreapp_data3.getAppLink());
                return;
        }
    }
}
