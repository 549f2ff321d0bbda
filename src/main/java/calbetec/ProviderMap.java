package calbetec;

import java.util.LinkedHashMap;

/**
 * The injector factories of the app's activities, receivers and services, by exact class.
 */
public final class ProviderMap extends LinkedHashMap<Class<?>, InjectorProvider> {
}
