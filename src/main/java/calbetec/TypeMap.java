/*
 * Exposes a TypeEntryRegistry as a map and answers lookups by string key, giving an empty entry
 * when a key is absent.
 */
package calbetec;

import java.io.Serializable;
import java.util.Map;

public class TypeMap extends MapWrapper implements Serializable {
    /**
     * Being transient, the registry is not written when this object is serialized.
     */
    public final transient TypeEntryRegistry map;

    public TypeMap(TypeEntryRegistry registry, int i) {
        super(0);
        map = registry;
    }

    public final Map asMap() {
        return this.map;
    }

    public final boolean contains(Object obj) {
        // A null argument returns false without reaching super.contains.
        return obj != null && super.contains(obj);
    }

    public final TypeEntry getTypeOrDefault(String str) {
        TypeEntry entry = (TypeEntry) map.get(str);
        // A missing key yields EmptyTypeEntry.INSTANCE, so this method never returns null.
        if (entry == null) {
            TypeEntryCompanion companion = TypeEntry.companion;
            entry = EmptyTypeEntry.INSTANCE;
        }
        return entry;
    }
}
