package calbetec;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Names of analytics events that are not forwarded to listeners.
 */
public final class EventFilters {
    public static final Set<String> blockedEvents = Collections.synchronizedSet(new HashSet<>());

    private EventFilters() {
    }
}
