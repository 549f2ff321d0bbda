/*
 * Handles taps on more-apps entries in the Act_contact screen by logging an analytics event and
 * opening the entry's app link through the screen's openUrl. The two-argument constructor always
 * sets kind 0, which is the guarded path. Kind 1 and every other value run identical banner-click
 * code under a single event name.
 */
package calbetec;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.raldavex.messenger.activitys.Act_contact;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data;

import java.util.Locale;

public final class MoreAppClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Act_contact activity;
    /**
     * Kind 0 checks this for null and for an empty link, while the other kinds dereference it
     * directly.
     */
    public final Moreapp_data moreappData;

    public MoreAppClickListener3(Moreapp_data moreapp_data, Act_contact act_contact) {
        this.kind = 0;
        this.moreappData = moreapp_data;
        this.activity = act_contact;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Moreapp_data moreapp_data = this.moreappData;
                Act_contact act_contact = this.activity;
                Handler handler = Act_contact.mainHandler;
                if (moreapp_data != null) {
                    String appLink = moreapp_data.getAppLink();
                    // A null or empty link turns the tap into a no-op, and any exception from
                    // logging or from openUrl is printed and goes no further.
                    if (appLink == null || appLink.length() == 0) {
                        return;
                    }
                    try {
                        Locale locale = App_Main_Msg.defaultLocale;
                        Analytics.getInstance().logEvent(new Bundle(), "Act_contact_more_click");
                        act_contact.openUrl(act_contact, moreapp_data.getAppLink());
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                Moreapp_data moreapp_data2 = this.moreappData;
                Act_contact act_contact2 = this.activity;
                Handler handler2 = Act_contact.mainHandler;
                Locale locale2 = App_Main_Msg.defaultLocale;
                // This branch has no null check and no try/catch, so a failure in getAppLink or
                // openUrl propagates to the click dispatcher.
                Analytics.getInstance().logEvent(new Bundle(), "Act_contact_more_Banner_click");
                act_contact2.openUrl(act_contact2, moreapp_data2.getAppLink());
                return;
            default:
                Moreapp_data moreapp_data3 = this.moreappData;
                Act_contact act_contact3 = this.activity;
                Handler handler3 = Act_contact.mainHandler;
                Locale locale3 = App_Main_Msg.defaultLocale;
                Analytics.getInstance().logEvent(new Bundle(), "Act_contact_more_Banner_click");
                act_contact3.openUrl(act_contact3, moreapp_data3.getAppLink());
                return;
        }
    }

    public MoreAppClickListener3(Act_contact act_contact, Moreapp_data moreapp_data, int i) {
        this.kind = i;
        this.activity = act_contact;
        this.moreappData = moreapp_data;
    }
}
