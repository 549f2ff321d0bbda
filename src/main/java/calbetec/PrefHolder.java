package calbetec;

import android.content.Context;

import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.util.Pref_msg;

/**
 * The notification settings of one conversation (threadId 0: the app-wide ones): its preferences,
 * and the navigator that opens its system notification channel.
 */
public final class PrefHolder {
    public final long channelId;
    public final Context context;
    public final Chat_repo chatRepo;
    public final Nav_Msg channels;
    public final Pref_msg prefMsg;
    public final BooleanPref<Boolean> notifs;
    public final BooleanPref<Boolean> vibration;
    public final BooleanPref<String> ringtone;
    public final BooleanPref<Boolean> wake;
    public final BooleanPref<Integer> previews;

    public PrefHolder(Long threadId, Context context, Chat_repo chatRepo, Nav_Msg navigator, Pref_msg prefs) {
        this.channelId = threadId;
        this.context = context;
        this.chatRepo = chatRepo;
        this.channels = navigator;
        this.prefMsg = prefs;
        this.notifs = prefs.getSms_notifications(threadId);
        this.vibration = prefs.getSms_vibration(threadId);
        this.ringtone = prefs.getSms_ringtone(threadId);
        this.wake = prefs.getSms_wake_Screen(threadId);
        this.previews = prefs.getSms_notif_Previews(threadId);
    }
}
