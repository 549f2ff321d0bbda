/*
 * Handles clicks on the compose screen. The mode given at construction picks the action: mode 0
 * acts as a back press, and any other mode opens the conversation info screen.
 */
package calbetec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.All_ui.msgmore.Act_Info_conv;
import com.raldavex.messenger.activitys.App_Main_Msg;

import java.util.Locale;

public final class ActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final Act__compose activity;

    public ActivityClickListener(Act__compose act__compose, int i) {
        this.mode = i;
        this.activity = act__compose;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                boolean debugEnabled = Act__compose.debugEnabled;
                // Going through the back-pressed dispatcher lets any registered back callbacks run
                // first, instead of finishing the activity directly.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Act__compose activity2 = this.activity;
                // Only chatType 0 opens the info screen; for other chat types the click does
                // nothing. The threadId extra tells the info screen which conversation to show.
                if (activity2.chatType == 0) {
                    Locale locale = App_Main_Msg.appLocale;
                    Analytics.getInstance().logEvent(new Bundle(), "chat_title_click_intent_info");
                    Intent intent = new Intent(activity2, Act_Info_conv.class);
                    intent.putExtra("threadId", activity2.threadId);
                    activity2.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
