/*
 * Static wrappers around platform calls for notification channels, audio focus, canvas clipping
 * and configuration color mode. Each method forwards its arguments straight to one platform call
 * or constructor and keeps no state, so callers reach these APIs through a single class.
 */
package calbetec;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.syledor.callerid.services.CIdLegacyForegroundService;

public abstract class ApiCompat {
    public static final void doNothing() {
    }

    /**
     * Builds a notification on the given channel id for the caller ID foreground service.
     */
    public static final Notification.Builder createNotificationBuilder(CIdLegacyForegroundService service, String str) {
        return new Notification.Builder(service, str);
    }

    public static final AudioFocusRequest.Builder createAudioFocusBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    public static final void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Caller ID Service Channel");
    }

    public static final AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static final void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static final void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    /**
     * Importance 2 is NotificationManager.IMPORTANCE_LOW, so the caller ID channel posts without
     * sound.
     */
    public static final NotificationChannel createCallerIdChannel(String str) {
        return new NotificationChannel(str, "Caller ID", 2);
    }

    public static final void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    /**
     * Importance 3 is IMPORTANCE_DEFAULT. The channel id must match the one getFallbackChannel
     * looks up, so the two strings have to stay in step.
     */
    public static final NotificationChannel createFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    /**
     * Returns null when no channel with that id has been created yet.
     */
    public static final NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Removes the rectangle from the drawable area, so later drawing on this canvas skips it.
     */
    public static final void clipCanvasOutside(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    /**
     * Writes the field directly; the caller must supply a valid color mode bitmask.
     */
    public static final void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }
}
