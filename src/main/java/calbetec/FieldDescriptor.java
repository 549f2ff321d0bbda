package calbetec;

import java.util.Collections;
import java.util.List;

/**
 * Describes one field: its name, the classes of its value, key and element, its annotations, its
 * tag and the value it reads as when unset.
 */
public final class FieldDescriptor {
    public final String name;
    public final Class type;
    public final Class keyType;
    public final Class valueType;
    public final List annotations;
    public final TagHolder tag;
    public final Object defaultValue;

    public FieldDescriptor(Class type, Class keyType, Class valueType, List annotations, TagHolder tag, Object defaultValue) {
        this(null, type, keyType, valueType, annotations, tag, defaultValue);
    }

    private FieldDescriptor(String name, Class type, Class keyType, Class valueType, List annotations, TagHolder tag, Object defaultValue) {
        this.name = name;
        this.type = type;
        this.keyType = keyType;
        this.valueType = valueType;
        this.annotations = annotations;
        this.tag = tag;
        this.defaultValue = defaultValue;
    }

    /**
     * A field known only by its name.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Object.class, Object.class, Object.class, Collections.EMPTY_LIST, null, null);
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + this.name + "}";
    }
}
