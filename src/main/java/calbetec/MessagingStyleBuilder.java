/*
 * Collects a messaging-style notification's user, title, group flag and messages, then writes them
 * either into an extras bundle or onto a platform Notification.MessagingStyle. onPlayerEvent
 * settles the group flag before it builds the platform style, and putTemplateExtra reads that flag
 * back. The inherited player methods throw UnsupportedOperationException.
 */
package calbetec;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

public final class MessagingStyleBuilder extends AbstractPlayer {
    /**
     * Null means no choice was made; onPlayerEvent replaces it with a concrete true or false.
     */
    public Boolean isGroupConversation;
    public String conversationTitle;
    public final ArrayList messages = new ArrayList();
    public final ArrayList historicMessages = new ArrayList();
    public final ChatPerson user;

    /**
     * The default user is named "Me" and has no icon or uri.
     */
    public MessagingStyleBuilder() {
        super(8);
        ChatPerson person = new ChatPerson();
        person.name = "Me";
        person.icon = null;
        person.uri = null;
        this.user = person;
    }

    @Override
    public final void putTemplateExtra(Bundle bundle) {
        super.putTemplateExtra(bundle);
        bundle.putCharSequence("android.selfDisplayName", this.user.name);
        bundle.putBundle("android.messagingStyleUser", this.user.toBundle());
        // The hidden title is always written; the visible title only when a title exists and the
        // group flag is true.
        bundle.putCharSequence("android.hiddenConversationTitle", this.conversationTitle);
        if (this.conversationTitle != null && this.isGroupConversation.booleanValue()) {
            bundle.putCharSequence("android.conversationTitle", this.conversationTitle);
        }
        // An empty message list leaves its key out of the bundle entirely.
        if (!this.messages.isEmpty()) {
            bundle.putParcelableArray("android.messages", MessageItem.toBundleArray(this.messages));
        }
        if (!this.historicMessages.isEmpty()) {
            bundle.putParcelableArray("android.messages.historic", MessageItem.toBundleArray(this.historicMessages));
        }
        Boolean bool = this.isGroupConversation;
        if (bool != null) {
            bundle.putBoolean("android.isGroupConversation", bool.booleanValue());
        }
    }

    @Override
    public final String getTemplateName() {
        return "androidx.core.app.NotificationCompat$MessagingStyle";
    }

    @Override
    public final void seekTo(long positionMs, int windowIndex, boolean repeatCurrent) {
        throw new UnsupportedOperationException("not a player");
    }

    @Override
    public final void setTrackNames(String[] names) {
        throw new UnsupportedOperationException("not a player");
    }

    @Override
    public final void onPlayerEvent(BuilderAccessor accessor) {
        NotificationBuilder builder = (NotificationBuilder) this.value;
        boolean isGroup = false;
        // Apps targeting below API 28 without an explicit setting count as a group when a title is set
        if (builder != null && builder.context.getApplicationInfo().targetSdkVersion < 28 && this.isGroupConversation == null) {
            // Example: target SDK 27, flag unset and title "Team" gives true; with no title it
            // stays false.
            if (this.conversationTitle != null) {
                isGroup = true;
            }
        } else {
            // Otherwise an explicit flag wins, and an unset flag becomes false.
            Boolean current = this.isGroupConversation;
            if (current != null) {
                isGroup = current;
            }
        }
        this.isGroupConversation = isGroup;
        ChatPerson person = this.user;
        Notification.MessagingStyle style;
        // From API 28 the style is built from a platform person; older versions use only the
        // user's name.
        if (Build.VERSION.SDK_INT >= 28) {
            style = MessagingStyleApi28.createStyle(PersonUtils.toPlatformPerson(person));
        } else {
            style = MessagingStyleApi24.createStyle(person.name);
        }
        for (MessageItem message : (ArrayList<MessageItem>) this.messages) {
            MessagingStyleApi24.addMessage(style, message.toPlatformMessage());
        }
        // Historic messages are dropped below API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            for (MessageItem message : (ArrayList<MessageItem>) this.historicMessages) {
                MessagingStyleApi26.addHistoricMessage(style, message.toPlatformMessage());
            }
        }
        // Below API 28 the title is applied only to group conversations.
        if (this.isGroupConversation || Build.VERSION.SDK_INT >= 28) {
            MessagingStyleApi24.setConversationTitle(style, this.conversationTitle);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            MessagingStyleApi28.setGroupConversation(style, this.isGroupConversation);
        }
        // The style is attached to the platform builder only after its messages, title and group
        // flag are set.
        style.setBuilder((Notification.Builder) accessor.platformBuilder);
    }
}
