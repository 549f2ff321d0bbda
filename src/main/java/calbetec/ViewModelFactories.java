package calbetec;

import java.util.Collections;
import java.util.Map;

/**
 * Builds the class-to-provider maps that ViewModelFactory reads.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static Map<Class<?>, Provider> create(Class<?> modelClass, Provider provider) {
        return Collections.singletonMap(modelClass, provider);
    }
}
