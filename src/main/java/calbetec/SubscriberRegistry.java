package calbetec;

import java.util.Collections;
import java.util.Map;

/** The SDKs subscribed to sessions: none in this build (neither crash reporting nor performance is installed). */
public final class SubscriberRegistry {
    private SubscriberRegistry() {
    }

    public static Map<SubscriberName, SessionSubscriber> getSubscribers() {
        return Collections.emptyMap();
    }
}
