package calbetec;

import android.app.Notification;

/** The platform messaging style's calls of API 24. */
public final class MessagingStyleApi24 {
    private MessagingStyleApi24() {
    }

    public static Notification.MessagingStyle createStyle(CharSequence userDisplayName) {
        return new Notification.MessagingStyle(userDisplayName);
    }

    public static void addMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
        style.addMessage(message);
    }

    public static void setConversationTitle(Notification.MessagingStyle style, CharSequence title) {
        style.setConversationTitle(title);
    }
}
