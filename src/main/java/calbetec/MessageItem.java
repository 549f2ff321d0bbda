package calbetec;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import java.util.List;

/** One message of a messaging-style notification: text, time and sender (null: the user). */
public final class MessageItem {
    public final CharSequence text;
    public final long timestamp;
    public final ChatPerson person;

    public MessageItem(CharSequence text, long timestamp, ChatPerson person) {
        this.text = text;
        this.timestamp = timestamp;
        this.person = person;
    }

    public static Bundle[] toBundleArray(List messages) {
        Bundle[] bundles = new Bundle[messages.size()];
        for (int i = 0; i < bundles.length; i++) {
            MessageItem message = (MessageItem) messages.get(i);
            Bundle bundle = new Bundle();
            bundle.putCharSequence("text", message.text);
            bundle.putLong("time", message.timestamp);
            if (message.person != null) {
                bundle.putCharSequence("sender", message.person.name);
                bundle.putBundle("person", message.person.toBundle());
            }
            bundles[i] = bundle;
        }
        return bundles;
    }

    public Notification.MessagingStyle.Message toPlatformMessage() {
        if (Build.VERSION.SDK_INT >= 28) {
            return new Notification.MessagingStyle.Message(this.text, this.timestamp, this.person != null ? PersonUtils.toPlatformPerson(this.person) : null);
        }
        return new Notification.MessagingStyle.Message(this.text, this.timestamp, this.person != null ? this.person.name : null);
    }
}
