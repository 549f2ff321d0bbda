package calbetec;

import java.util.HashMap;

import kotlin.reflect.KClass;

/**
 * Gives each class a small id of its own, in the order they are first asked for (0, 1, 2...).
 */
public final class TypeIdRegistry {
    private final HashMap<KClass<?>, Integer> ids;

    public TypeIdRegistry(int expectedCount) {
        this.ids = new HashMap<>(expectedCount);
    }

    public synchronized int getId(KClass<?> type) {
        Integer id = this.ids.get(type);
        if (id == null) {
            id = this.ids.size();
            this.ids.put(type, id);
        }
        return id;
    }
}
