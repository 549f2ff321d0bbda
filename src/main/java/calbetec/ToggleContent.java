package calbetec;

import io.realm.OrderedRealmCollection;

// The scheduled messages the schedule screen shows
public final class ToggleContent {
    public final OrderedRealmCollection scheduledMessages;

    public ToggleContent(OrderedRealmCollection scheduledMessages) {
        this.scheduledMessages = scheduledMessages;
    }
}
