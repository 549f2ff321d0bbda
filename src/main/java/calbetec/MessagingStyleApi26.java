package calbetec;

import android.app.Notification;

/** The platform messaging style's calls of API 26. */
public final class MessagingStyleApi26 {
    private MessagingStyleApi26() {
    }

    public static void addHistoricMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
        style.addHistoricMessage(message);
    }
}
