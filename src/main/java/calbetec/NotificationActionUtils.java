/*
 * Static helper that marks a notification action as not requiring device authentication.
 */
package calbetec;

import android.app.Notification;

public abstract class NotificationActionUtils {
    public static void disableAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
