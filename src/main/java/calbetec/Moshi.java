package calbetec;

import java.util.Map;
import java.util.Set;

/**
 * The JSON adapters by type; adapter gives the one registered for a type.
 */
public final class Moshi {
    public final Map<Class, JsonAdapter> adapters;

    public Moshi(Map<Class, JsonAdapter> adapters) {
        this.adapters = adapters;
    }

    public JsonAdapter adapter(Class type, Set annotations, String fieldName) {
        JsonAdapter adapter = this.adapters.get(type);
        if (adapter == null) {
            throw new IllegalArgumentException("No JsonAdapter for " + type.getName() + (annotations.isEmpty() ? "" : " annotated " + annotations) + (fieldName == null ? "" : " (field " + fieldName + ")"));
        }
        return adapter;
    }
}
