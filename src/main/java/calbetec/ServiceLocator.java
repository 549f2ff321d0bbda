package calbetec;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's registry of shared components, looked up by type (the remote config provider).
 */
public final class ServiceLocator {
    private static ServiceLocator instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ServiceLocator() {
        components.put(RemoteConfigProvider.class, new RemoteConfigProvider());
    }

    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException("No component registered for " + type.getName());
        }
        return component;
    }
}
