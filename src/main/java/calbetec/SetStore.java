package calbetec;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stored sets of used dates, one set per key (the agent that used them), plus the last date used
 * (LAST_KEY) and how many dates are stored in all (COUNT_KEY).
 */
public final class SetStore {
    public static final StringKey LAST_KEY = new StringKey("last-used-date");
    public static final StringKey COUNT_KEY = new StringKey("fire-count");

    // The key of the set that holds the date, or null.
    public StringKey findKey(PropertyBag bag, String date) {
        for (Map.Entry<StringKey, Object> entry : bag.getMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(date)) {
                return entry.getKey();
            }
        }
        return null;
    }

    // Takes the date out of the set that holds it; a set left empty goes.
    public void removeKey(PropertyBag bag, String date) {
        StringKey key = findKey(bag, date);
        if (key == null) {
            return;
        }
        Set set = new HashSet((Set) bag.get(key));
        set.remove(date);
        if (set.isEmpty()) {
            bag.remove(key);
        } else {
            bag.put(key, set);
        }
    }
}
