package calbetec;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The injector factories of the app's activities, receivers and services, by exact class.
 */
public final class ProviderMap extends LinkedHashMap<Class<?>, InjectorProvider> {
    @Override
    public Set<Class<?>> keySet() {
        return new KeySetView<>(super.keySet());
    }
}
