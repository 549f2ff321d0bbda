/*
 * Gathers stateless static helpers for Android 8.0 (API 26) and later. Some build notification
 * channels with fixed or caller-given ids, names and importance levels. Others set one property on
 * an existing channel, or forward single settings to JobInfo.Builder and TextPaint. None of these
 * helpers registers a channel with NotificationManager, so each returned channel takes effect only
 * once something else creates it there.
 */
package calbetec;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.text.TextPaint;

public abstract class NotificationChannels {
    public static Notification.Builder createReminderBuilder(Context context) {
        // This id is the same one createCallerReminderChannel uses, so notifications from this
        // builder go to that channel.
        return new Notification.Builder(context, "com.syledor.callerid.reminder");
    }

    public static android.app.NotificationChannel createWebAppChannel() {
        return new android.app.NotificationChannel("notification_channel", "web_app", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createChannel(String channelId, String name) {
        // The id and visible name are both up to the caller, but importance is always high.
        return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static android.app.NotificationChannel createBackupRestoreChannel(String channelName) {
        // Low importance shows the notification without sound, unlike the other builders here,
        // which use high importance.
        return new android.app.NotificationChannel("notifications_backup_restore", channelName, NotificationManager.IMPORTANCE_LOW);
    }

    public static android.app.NotificationChannel createDefaultChannel() {
        return new android.app.NotificationChannel("notifications_default", "Default", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void createHeadsUpChannel() {
        new NotificationChannel("HEADS_UP_NOTIFICATION", "Heads Up Notification", NotificationManager.IMPORTANCE_HIGH);
    }

    public static android.app.NotificationChannel createCallerReminderChannel() {
        return new android.app.NotificationChannel("com.syledor.callerid.reminder", "Caller Reminder", NotificationManager.IMPORTANCE_HIGH);
    }

    public static android.app.NotificationChannel createOverlayDeniedChannel() {
        return new android.app.NotificationChannel("com.syledor.callerid.overlay_denied", "Overlay Denied", NotificationManager.IMPORTANCE_HIGH);
    }

    public static android.app.NotificationChannel createFullScreenIntentChannel() {
        return new android.app.NotificationChannel("com.syledor.callerid.full_screen_intent", "Full Screen Intent", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder jobInfoBuilder, boolean requires) {
        jobInfoBuilder.setRequiresBatteryNotLow(requires);
    }

    /**
     * Takes a CSS-style axis string such as "'wght' 700" and passes it straight to the paint.
     */
    public static void setFontVariationSettings(TextPaint paint,String s) {
        paint.setFontVariationSettings(s);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder jobInfoBuilder, boolean requires) {
        jobInfoBuilder.setRequiresStorageNotLow(requires);
    }

    public static void setLockscreenVisibility(NotificationChannel channel) {
        // Public visibility shows the full notification content on a secure lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void setLightColor(NotificationChannel channel) {
        // As an ARGB int, -1 is 0xFFFFFFFF, that is opaque white.
        channel.setLightColor(-1);
    }

    public static void clearSound(NotificationChannel channel) {
        // A null sound URI and null audio attributes make notifications on this channel play no
        // sound.
        channel.setSound(null, null);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
