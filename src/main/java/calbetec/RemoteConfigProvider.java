package calbetec;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one RemoteConfig per namespace ("firebase" is the app's).
 */
public final class RemoteConfigProvider {
    private final Map<String, RemoteConfig> configs = new HashMap<>();

    public synchronized RemoteConfig getConfig(String namespace) {
        RemoteConfig config = configs.get(namespace);
        if (config == null) {
            config = new RemoteConfig();
            configs.put(namespace, config);
        }
        return config;
    }
}
