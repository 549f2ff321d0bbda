package calbetec;

import java.util.List;

/**
 * Describes a type: its class, the classes of its keys and values, its fields, and an optional
 * parent schema.
 */
public final class TypeSchema {
    public final Class type;
    public final Class keyType;
    public final Class valueType;
    public final List fields;
    public final TypeSchema parent;

    public TypeSchema(Class type, Class keyType, Class valueType, List fields, TypeSchema parent) {
        this.type = type;
        this.keyType = keyType;
        this.valueType = valueType;
        this.fields = fields;
        this.parent = parent;
    }
}
