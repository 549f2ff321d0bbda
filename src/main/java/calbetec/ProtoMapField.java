package calbetec;

import java.util.LinkedHashMap;

/**
 * A map field's entries; EMPTY and maps made immutable refuse puts: copy them with mutableCopy first.
 */
public final class ProtoMapField extends LinkedHashMap {
    public static final ProtoMapField EMPTY = new ProtoMapField();
    public boolean isMutable = true;

    static {
        EMPTY.isMutable = false;
    }

    public ProtoMapField mutableCopy() {
        ProtoMapField copy = new ProtoMapField();
        copy.putAll(this);
        return copy;
    }

    @Override
    public Object put(Object key, Object value) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }
}
