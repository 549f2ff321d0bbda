package com.raldavex.messenger.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import calbetec.BooleanPref;
import calbetec.PreferenceStore;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * The messaging preferences, each one stored under its own key and followed as a stream.
 */
public final class Pref_msg {
    // Blocking managers: the app's own list, or an external blocker app.
    public static final int BLOCKING_MANAGER_APP = 0;
    // Swipe actions, as indices of the swipe actions array.
    public static final int SWIPE_ACTION_NONE = 0;
    public static final int SWIPE_ACTION_ARCHIVE = 1;
    // Notification actions, as indices of the notification actions array.
    public static final int NOTIFICATION_ACTION_NONE = 0;
    public static final int NOTIFICATION_ACTION_READ = 1;
    public static final int NOTIFICATION_ACTION_REPLY = 2;

    public final Context context;
    public final PreferenceStore store;
    public final SharedPreferences sharedPrefs;

    private final BooleanPref<Integer> sms_blocking_Manager;
    private final BooleanPref<Boolean> sms_drop;
    private final BooleanPref<Boolean> sms_unicode;
    private final BooleanPref<Integer> sms_swipe_Right;
    private final BooleanPref<Integer> sms_swipe_Left;
    private final BooleanPref<Integer> sms_send_Delay;
    private final BooleanPref<Integer> selectedSimSubscriptionId;
    private final BooleanPref<Integer> sms_notif_Action1;
    private final BooleanPref<Integer> sms_notif_Action2;
    private final BooleanPref<Integer> sms_notif_Action3;
    private final BooleanPref<Boolean> sms_quickreply;
    private final BooleanPref<Boolean> sms_quick_replyTapDismiss;
    private final BooleanPref<Boolean> logging;
    private final BooleanPref<Boolean> sms_notifications;
    private final BooleanPref<Integer> sms_notif_Previews;
    private final BooleanPref<Boolean> sms_wake_Screen;
    private final BooleanPref<Boolean> sms_vibration;
    private final BooleanPref<String> sms_ringtone;
    private final BooleanPref<Integer> sms_auto_Delete;
    private final BooleanPref<Integer> sms_night_Mode;
    private final BooleanPref<String> sms_night_Start;
    private final BooleanPref<String> sms_night_End;
    private final BooleanPref<Boolean> sms_night;
    private final BooleanPref<Integer> sms_text_Size;
    private final BooleanPref<Boolean> sms_delivery;
    private final BooleanPref<Boolean> sms_mobile_Only;
    private final BooleanPref<Integer> sms_font;

    public Pref_msg(Context context, PreferenceStore store) {
        this.context = context;
        this.store = store;
        this.sharedPrefs = store.preferences;
        sms_blocking_Manager = store.getInteger("blockingManager", BLOCKING_MANAGER_APP);
        sms_drop = store.getBoolean("drop", false);
        sms_unicode = store.getBoolean("unicode", false);
        sms_swipe_Right = store.getInteger("swipeRight", SWIPE_ACTION_ARCHIVE);
        sms_swipe_Left = store.getInteger("swipeLeft", SWIPE_ACTION_ARCHIVE);
        sms_send_Delay = store.getInteger("sendDelay", 0);
        // -1: no SIM chosen yet.
        selectedSimSubscriptionId = store.getInteger("selectedSimSubscriptionId", -1);
        sms_notif_Action1 = store.getInteger("notifAction1", NOTIFICATION_ACTION_READ);
        sms_notif_Action2 = store.getInteger("notifAction2", NOTIFICATION_ACTION_REPLY);
        sms_notif_Action3 = store.getInteger("notifAction3", NOTIFICATION_ACTION_NONE);
        // The quick-reply popup is opted into in the settings.
        sms_quickreply = store.getBoolean("quickreply", false);
        sms_quick_replyTapDismiss = store.getBoolean("quickreplyTapDismiss", true);
        logging = store.getBoolean("logging", false);
        sms_notifications = store.getBoolean("notifications", true);
        sms_notif_Previews = store.getInteger("notifPreviews", 0);
        sms_wake_Screen = store.getBoolean("wake", false);
        sms_vibration = store.getBoolean("vibration", true);
        sms_ringtone = store.getString("ringtone", Settings.System.DEFAULT_NOTIFICATION_URI.toString());
        // Days after which old messages are deleted; 0 keeps them.
        sms_auto_Delete = store.getInteger("autoDelete", 0);
        // 0 off, 1 on, 2 as the system, 3 on a schedule.
        sms_night_Mode = store.getInteger("nightMode", 0);
        sms_night_Start = store.getString("nightStart", "18:00");
        sms_night_End = store.getString("nightEnd", "6:00");
        sms_night = store.getBoolean("night", false);
        sms_text_Size = store.getInteger("textSize", 1);
        sms_delivery = store.getBoolean("delivery", false);
        sms_mobile_Only = store.getBoolean("mobileOnly", false);
        sms_font = store.getInteger("font", 0);
    }

    /**
     * Emits the key of each preference written while the emitter is live.
     */
    public static void emitPreferences(Pref_msg prefs, ObservableEmitter emitter) {
        SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) -> {
            if (key != null) {
                emitter.onNext(key);
            }
        };
        emitter.setCancellable(() -> prefs.sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener));
        prefs.sharedPrefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public Observable<String> getKeyChanges() {
        return store.keyChanges;
    }

    public BooleanPref<Integer> getSms_blocking_Manager() {
        return sms_blocking_Manager;
    }

    public BooleanPref<Boolean> getSms_drop() {
        return sms_drop;
    }

    public BooleanPref<Boolean> getSms_unicode() {
        return sms_unicode;
    }

    public BooleanPref<Integer> getSms_swipe_Right() {
        return sms_swipe_Right;
    }

    public BooleanPref<Integer> getSms_swipe_Left() {
        return sms_swipe_Left;
    }

    public BooleanPref<Integer> getSms_send_Delay() {
        return sms_send_Delay;
    }

    public BooleanPref<Integer> getSelectedSimSubscriptionId() {
        return selectedSimSubscriptionId;
    }

    public BooleanPref<Integer> getSms_notif_Action1() {
        return sms_notif_Action1;
    }

    public BooleanPref<Integer> getSms_notif_Action2() {
        return sms_notif_Action2;
    }

    public BooleanPref<Integer> getSms_notif_Action3() {
        return sms_notif_Action3;
    }

    public BooleanPref<Boolean> getSms_quickreply() {
        return sms_quickreply;
    }

    public BooleanPref<Boolean> getSms_quick_replyTapDismiss() {
        return sms_quick_replyTapDismiss;
    }

    public BooleanPref<Boolean> getLogging() {
        return logging;
    }

    /**
     * The conversation's own setting, stored under "key_threadId"; until it is set it follows the
     * global one. Thread 0 gives the global setting.
     */
    private <T> BooleanPref<T> perThread(BooleanPref<T> global, long threadId) {
        if (threadId == 0L) {
            return global;
        }
        return new BooleanPref<>(sharedPrefs, global.key + "_" + threadId, global.get(), store.keyChanges);
    }

    public BooleanPref<Boolean> getSms_notifications(long threadId) {
        return perThread(sms_notifications, threadId);
    }

    public BooleanPref<Integer> getSms_notif_Previews(long threadId) {
        return perThread(sms_notif_Previews, threadId);
    }

    public BooleanPref<Boolean> getSms_wake_Screen(long threadId) {
        return perThread(sms_wake_Screen, threadId);
    }

    public BooleanPref<Boolean> getSms_vibration(long threadId) {
        return perThread(sms_vibration, threadId);
    }

    public BooleanPref<String> getSms_ringtone(long threadId) {
        return perThread(sms_ringtone, threadId);
    }

    public BooleanPref<Integer> getSms_notif_Action1(long threadId) {
        return perThread(sms_notif_Action1, threadId);
    }

    public BooleanPref<Integer> getSms_notif_Action2(long threadId) {
        return perThread(sms_notif_Action2, threadId);
    }

    public BooleanPref<Integer> getSms_notif_Action3(long threadId) {
        return perThread(sms_notif_Action3, threadId);
    }

    public BooleanPref<Integer> getSms_auto_Delete() {
        return sms_auto_Delete;
    }

    public BooleanPref<Integer> getSms_night_Mode() {
        return sms_night_Mode;
    }

    public BooleanPref<String> getSms_night_Start() {
        return sms_night_Start;
    }

    public BooleanPref<String> getSms_night_End() {
        return sms_night_End;
    }

    public BooleanPref<Boolean> getSms_night() {
        return sms_night;
    }

    public BooleanPref<Integer> getSms_text_Size() {
        return sms_text_Size;
    }

    public BooleanPref<Boolean> getSms_delivery() {
        return sms_delivery;
    }

    public BooleanPref<Boolean> getSms_mobile_Only() {
        return sms_mobile_Only;
    }

    public BooleanPref<Integer> getSms_font() {
        return sms_font;
    }
}
