package calbetec;

import android.app.Notification;
import android.app.Person;

/** The platform messaging style's calls of API 28. */
public final class MessagingStyleApi28 {
    private MessagingStyleApi28() {
    }

    public static Notification.MessagingStyle createStyle(Person user) {
        return new Notification.MessagingStyle(user);
    }

    public static void setGroupConversation(Notification.MessagingStyle style, boolean isGroupConversation) {
        style.setGroupConversation(isGroupConversation);
    }
}
