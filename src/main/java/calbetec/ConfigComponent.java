package calbetec;

import java.util.HashMap;
import java.util.Map;

/**
 * The configuration component: one entry per namespace.
 */
public final class ConfigComponent implements ProvidedComponent {
    private final Map<String, ConfigEntry> entries = new HashMap<>();

    public synchronized void put(String namespace, ConfigEntry entry) {
        this.entries.put(namespace, entry);
    }

    public synchronized ConfigEntry get(String namespace) {
        ConfigEntry entry = this.entries.get(namespace);
        if (entry == null) {
            throw new IllegalStateException("No configuration for namespace " + namespace);
        }
        return entry;
    }
}
