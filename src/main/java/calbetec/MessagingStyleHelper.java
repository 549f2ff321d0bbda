/*
 * Static pass-throughs to Notification.MessagingStyle. They create a style for a user name, add
 * messages to it and set its conversation title.
 */
package calbetec;

import android.app.Notification;

public abstract class MessagingStyleHelper {

    /**
     * Returns the same style object that was passed in, so calls can be chained.
     */
    public static Notification.MessagingStyle addMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
        return style.addMessage(message);
    }

    public static Notification.MessagingStyle setConversationTitle(Notification.MessagingStyle style, CharSequence conversationTitle) {
        return style.setConversationTitle(conversationTitle);
    }

    public static Notification.MessagingStyle newMessagingStyle(CharSequence userName) {
        return new Notification.MessagingStyle(userName);
    }
}
